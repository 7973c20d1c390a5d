/*
 * Toothpick factory that builds a ResourceManager from the Context found in the scope it is called
 * with. getTargetScope returns that same scope, and every annotation flag is false, so each call
 * creates a new instance and none is cached or tied to a particular scope.
 */
package co.jalrovex.core.mvp;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourceManager__Factory implements Factory<ResourceManager> {
  @Override
  @SuppressWarnings("unchecked")
  public ResourceManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context has to be reachable from this scope or one of its parents.
    Context context = targetScope.getInstance(Context.class);
    return new ResourceManager(context);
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
