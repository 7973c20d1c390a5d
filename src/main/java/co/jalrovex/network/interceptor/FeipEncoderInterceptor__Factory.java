/*
 * Toothpick factory that builds a FeipEncoderInterceptor from a named SparseArray binding.
 * createInstance resolves that binding in the requesting scope and passes it to the constructor.
 * Every annotation method returns false, so this factory neither scopes nor caches the
 * interceptor.
 */
package co.jalrovex.network.interceptor;

import android.util.SparseArray;

import toothpick.Factory;
import toothpick.Scope;

public final class FeipEncoderInterceptor__Factory implements Factory<FeipEncoderInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public FeipEncoderInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by both type and name, so only a SparseArray bound under exactly this name is
    // used; an unnamed SparseArray binding is ignored.
    SparseArray feipGetRequestsParams = targetScope.getInstance(SparseArray.class, "co.jalrovex.network.di.FeipGetRequests");
    return new FeipEncoderInterceptor(feipGetRequestsParams);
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
