/*
 * Toothpick factory that builds a NetworkStateInterceptor from the Context bound in the requesting
 * scope. It resolves the Context, calls the constructor and answers false to every annotation
 * query, so Toothpick neither scopes nor caches the result.
 */
package co.jalrovex.network.interceptor;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkStateInterceptor__Factory implements Factory<NetworkStateInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkStateInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must hold a Context binding, because this is the interceptor's only input.
    Context context = targetScope.getInstance(Context.class);
    return new NetworkStateInterceptor(context);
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
