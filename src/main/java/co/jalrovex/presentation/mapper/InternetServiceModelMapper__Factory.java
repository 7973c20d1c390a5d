/*
 * Creates an InternetServiceModelMapper for Toothpick, passing it the ResourceManager found in the
 * given scope. Each annotation query returns false, so the mapper is not cached and a new one is
 * made on each request.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class InternetServiceModelMapper__Factory implements Factory<InternetServiceModelMapper> {
  @Override
  public InternetServiceModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup uses the caller's scope as returned by getTargetScope. A missing binding surfaces
    // as the exception thrown by getInstance.
    InternetServiceModelMapper internetServiceModelMapper = new InternetServiceModelMapper(scope.getInstance(ResourceManager.class));
    return internetServiceModelMapper;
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
