/*
 * Toothpick factory that builds an AuthInterceptor from the AuthHolder found in the requesting
 * scope. It keeps no annotation-driven scoping, so Toothpick attaches the interceptor to no scope
 * and does not hold on to it as a singleton.
 */
package co.jalrovex.network.interceptor;

import co.jalrovex.network.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthInterceptor__Factory implements Factory<AuthInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The holder comes from the same scope that asked, since getTargetScope returns it unchanged;
    // a child scope's binding wins over a parent's.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    return new AuthInterceptor(authHolder);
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
