/*
 * Lets Toothpick build TranslationEntityMapper objects with the no-argument constructor, so the
 * scope given to createInstance is not read.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TranslationEntityMapper__Factory implements Factory<co.jalrovex.data.network.mapper.TranslationEntityMapper> {
  @Override
  public co.jalrovex.data.network.mapper.TranslationEntityMapper createInstance(Scope scope) {
    return new co.jalrovex.data.network.mapper.TranslationEntityMapper();
  }

  /**
   * Every flag is false, so the mapper is unscoped, not a singleton, and created anew on each
   * request.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
