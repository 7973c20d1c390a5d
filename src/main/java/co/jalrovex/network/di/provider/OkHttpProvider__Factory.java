/*
 * Builds OkHttpProvider by resolving five interceptors from the scope and passing them to its
 * constructor. Each interceptor class must be obtainable from the scope, either bound there or
 * creatable through its own factory, before the provider can exist.
 */
package co.jalrovex.network.di.provider;

import co.jalrovex.network.interceptor.AuthInterceptor;
import co.jalrovex.network.interceptor.ErrorInterceptor;
import co.jalrovex.network.interceptor.FeipEncoderInterceptor;
import co.jalrovex.network.interceptor.NetworkStateInterceptor;
import co.jalrovex.network.interceptor.UserAgentInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpProvider__Factory implements Factory<OkHttpProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public OkHttpProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorInterceptor errorInterceptor = targetScope.getInstance(ErrorInterceptor.class);
    NetworkStateInterceptor networkStateInterceptor = targetScope.getInstance(NetworkStateInterceptor.class);
    AuthInterceptor authInterceptor = targetScope.getInstance(AuthInterceptor.class);
    FeipEncoderInterceptor encoderInterceptor = targetScope.getInstance(FeipEncoderInterceptor.class);
    UserAgentInterceptor userAgentInterceptor = targetScope.getInstance(UserAgentInterceptor.class);
    // The argument order must match OkHttpProvider's constructor. Each interceptor has a distinct
    // type, so a mismatch would not compile.
    return new OkHttpProvider(errorInterceptor, networkStateInterceptor, authInterceptor, encoderInterceptor, userAgentInterceptor);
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
    // No annotations are reported, so Toothpick neither scopes nor caches OkHttpProvider itself.
    // NetworkModule marks the OkHttpClient it provides with providesSingleton instead.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
