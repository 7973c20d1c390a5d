/*
 * Creates an ErrorInterceptor for Toothpick, giving it the ApiErrorParser resolved from the
 * requesting scope.
 */
package co.jalrovex.data.network.interceptor;

import co.jalrovex.network.error.handler.ApiErrorParser;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ErrorInterceptor__Factory implements Factory<ErrorInterceptor> {
  @Override
  public ErrorInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiErrorParser is requested by type. Which implementation the interceptor gets depends on
    // the binding found in this scope or an ancestor, not on this factory.
    ApiErrorParser p0 = targetScope.getInstance(ApiErrorParser.class);
    return new ErrorInterceptor(p0);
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
