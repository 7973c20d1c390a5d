/*
 * Toothpick factory that builds an ErrorInterceptor around an ApiErrorParser taken from the
 * requesting scope. createInstance does the lookup and the construction. The annotation methods
 * all answer false, so no scoping or singleton caching comes from this factory.
 */
package co.jalrovex.network.interceptor;

import co.jalrovex.network.error.handler.ApiErrorParser;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorInterceptor__Factory implements Factory<ErrorInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public ErrorInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Requested by the interface type, so the scope must bind ApiErrorParser to an implementation;
    // the interceptor receives whichever one is bound.
    ApiErrorParser serverErrorParser = targetScope.getInstance(ApiErrorParser.class);
    return new ErrorInterceptor(serverErrorParser);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
