/*
 * Supplies Toothpick with a CameraEntityMapper made by its no-argument constructor. Nothing is
 * resolved from the scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CameraEntityMapper__Factory implements Factory<CameraEntityMapper> {
  @Override
  public CameraEntityMapper createInstance(Scope scope) {
    // The scope argument goes unused. With every flag false, each call produces a new mapper, so
    // none is cached here.
    return new CameraEntityMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
