/*
 * Creates an InternetServiceStatusModelMapper for Toothpick with a ResourceManager from the given
 * scope. Besides direct injection, this factory also runs whenever a ContractDetailsModelMapper is
 * built, since that mapper requests one through the scope.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class InternetServiceStatusModelMapper__Factory implements Factory<InternetServiceStatusModelMapper> {
  @Override
  public InternetServiceStatusModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Each call returns a distinct mapper, because the factory reports no singleton annotation.
    // Resolution errors for ResourceManager are not caught.
    InternetServiceStatusModelMapper internetServiceStatusModelMapper = new InternetServiceStatusModelMapper(scope.getInstance(ResourceManager.class));
    return internetServiceStatusModelMapper;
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
