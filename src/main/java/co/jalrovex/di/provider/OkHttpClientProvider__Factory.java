/*
 * Creates OkHttpClientProvider instances for Toothpick by resolving four interceptors and an
 * authenticator from the requesting scope and passing them to the constructor. The lookups run in
 * the order network state, auth, user agent, error, then IksAuthenticator, and the constructor
 * receives them in that same order. Every flag override returns false, so this factory neither
 * scopes the provider nor keeps it as a singleton.
 */
package co.jalrovex.di.provider;

import co.jalrovex.data.network.auth.IksAuthenticator;
import co.jalrovex.data.network.interceptor.ErrorInterceptor;
import co.jalrovex.network.interceptor.AuthInterceptor;
import co.jalrovex.network.interceptor.NetworkStateInterceptor;
import co.jalrovex.network.interceptor.UserAgentInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpClientProvider__Factory implements Factory<OkHttpClientProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public OkHttpClientProvider createInstance(Scope scope) {
    // Any lookup that fails throws at once, so a partly built provider is never returned.
    Scope targetScope = getTargetScope(scope);
    NetworkStateInterceptor networkStateInterceptor = targetScope.getInstance(co.jalrovex.network.interceptor.NetworkStateInterceptor.class);
    AuthInterceptor authInterceptor = targetScope.getInstance(co.jalrovex.network.interceptor.AuthInterceptor.class);
    UserAgentInterceptor userAgentInterceptor = targetScope.getInstance(co.jalrovex.network.interceptor.UserAgentInterceptor.class);
    ErrorInterceptor errorInterceptor = targetScope.getInstance(co.jalrovex.data.network.interceptor.ErrorInterceptor.class);
    IksAuthenticator iksAuthenticator = targetScope.getInstance(co.jalrovex.data.network.auth.IksAuthenticator.class);
    return new OkHttpClientProvider(networkStateInterceptor, authInterceptor, userAgentInterceptor, errorInterceptor, iksAuthenticator);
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
