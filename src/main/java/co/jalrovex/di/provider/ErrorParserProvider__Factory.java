/*
 * Builds ErrorParserProvider instances for Toothpick by resolving the ResourceManager from the
 * requesting scope and giving it to the constructor; all flag methods return false, so no scope
 * binding or singleton caching is declared.
 */
package co.jalrovex.di.provider;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorParserProvider__Factory implements Factory<ErrorParserProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ErrorParserProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved through whatever binding the scope holds for ResourceManager, so the concrete
    // object depends on how that scope is set up.
    ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new ErrorParserProvider(resourceManager);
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
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
