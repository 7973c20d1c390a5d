/*
 * Builds PrefsLocalStorageImpl for Toothpick, handing it an Android Context taken from the
 * requesting scope. The all-false flags mean Toothpick caches nothing and calls createInstance
 * again on each request.
 */
package co.jalrovex.system;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class PrefsLocalStorageImpl__Factory implements Factory<PrefsLocalStorageImpl> {
  @Override
  public PrefsLocalStorageImpl createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // A Context binding must be reachable from this scope or one of its parents, or the storage
    // object cannot be built.
    Context context = toothpickParentScope.getInstance(Context.class);
    return new PrefsLocalStorageImpl(context);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
