/*
 * Lets Toothpick create InternetServiceStatusEntityMapper objects: createInstance calls the
 * no-argument constructor and needs nothing from the scope it receives.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InternetServiceStatusEntityMapper__Factory implements Factory<co.jalrovex.data.network.mapper.InternetServiceStatusEntityMapper> {
  @Override
  public co.jalrovex.data.network.mapper.InternetServiceStatusEntityMapper createInstance(Scope scope) {
    return new co.jalrovex.data.network.mapper.InternetServiceStatusEntityMapper();
  }

  /**
   * These flags all report false, so Toothpick treats the mapper as unscoped and not a singleton,
   * and does not hold on to the instances it creates.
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
