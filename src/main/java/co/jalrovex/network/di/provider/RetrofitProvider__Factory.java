/*
 * Builds RetrofitProvider from the scope's Gson, OkHttpClient, server path string and the shared
 * request table.
 */
package co.jalrovex.network.di.provider;

import android.util.SparseArray;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitProvider__Factory implements Factory<RetrofitProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Gson gson = targetScope.getInstance(Gson.class);
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class);
    // Named bindings are looked up by the qualifier's fully qualified class name, so moving or
    // renaming ServerPath or FeipGetRequests breaks the match with their bindings.
    String serverPath = targetScope.getInstance(String.class, "co.jalrovex.network.di.ServerPath");
    // This raw SparseArray is the single instance NetworkModule binds with toInstance, so every
    // holder of the table sees the same entries.
    SparseArray feipGetRequestsParams = targetScope.getInstance(SparseArray.class, "co.jalrovex.network.di.FeipGetRequests");
    return new RetrofitProvider(gson, okHttpClient, serverPath, feipGetRequestsParams);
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
