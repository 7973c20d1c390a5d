/*
 * Creates an AppealModelMapper for Toothpick, supplying the ResourceManager it needs from the
 * given scope. Because every annotation check returns false, each injection builds a separate
 * mapper rather than sharing one.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AppealModelMapper__Factory implements Factory<AppealModelMapper> {
  @Override
  public AppealModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // ResourceManager is resolved from the caller's scope or its parents. If no binding can be
    // found, the exception from getInstance leaves this method.
    AppealModelMapper appealModelMapper = new AppealModelMapper(scope.getInstance(ResourceManager.class));
    return appealModelMapper;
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
  public boolean hasSingletonAnnotation() {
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
}
