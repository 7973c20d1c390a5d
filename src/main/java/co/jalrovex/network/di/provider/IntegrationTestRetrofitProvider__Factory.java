/*
 * Builds IntegrationTestRetrofitProvider from the scope's Gson and an HttpUrl. The scope must have
 * the HttpUrl bound, since NetworkModule binds Gson but no HttpUrl.
 */
package co.jalrovex.network.di.provider;

import com.google.gson.Gson;
import okhttp3.HttpUrl;

import toothpick.Factory;
import toothpick.Scope;

public final class IntegrationTestRetrofitProvider__Factory implements Factory<IntegrationTestRetrofitProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public IntegrationTestRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Gson gson = targetScope.getInstance(Gson.class);
    HttpUrl mockUrl = targetScope.getInstance(HttpUrl.class);
    return new IntegrationTestRetrofitProvider(gson, mockUrl);
  }

  /**
   * getTargetScope returns the scope unchanged, so both Gson and HttpUrl are resolved from
   * whatever scope requested the provider, not from a parent or named scope.
   */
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
