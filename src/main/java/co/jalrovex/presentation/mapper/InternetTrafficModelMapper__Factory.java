/*
 * Creates an InternetTrafficModelMapper for Toothpick, taking its ResourceManager from the given
 * scope. Every annotation flag is false, so Toothpick treats the mapper as unscoped and builds a
 * new one per injection.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class InternetTrafficModelMapper__Factory implements Factory<InternetTrafficModelMapper> {
  @Override
  public InternetTrafficModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // ResourceManager is resolved from the caller's scope or its parents. Failures propagate
    // straight out of createInstance.
    InternetTrafficModelMapper internetTrafficModelMapper = new InternetTrafficModelMapper(scope.getInstance(ResourceManager.class));
    return internetTrafficModelMapper;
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
