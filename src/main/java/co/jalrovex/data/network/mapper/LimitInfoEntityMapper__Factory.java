/*
 * Lets Toothpick build LimitInfoEntityMapper objects through the no-argument constructor, so
 * createInstance reads nothing from the scope it is given.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LimitInfoEntityMapper__Factory implements Factory<co.jalrovex.data.network.mapper.LimitInfoEntityMapper> {
  @Override
  public co.jalrovex.data.network.mapper.LimitInfoEntityMapper createInstance(Scope scope) {
    return new co.jalrovex.data.network.mapper.LimitInfoEntityMapper();
  }

  /**
   * The false flags mark the mapper as unscoped and not a singleton, so Toothpick creates a new
   * one per request.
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
