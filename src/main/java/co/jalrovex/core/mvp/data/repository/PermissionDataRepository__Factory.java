/*
 * Toothpick factory that creates a PermissionDataRepository from the Context in the scope it is
 * asked from. getTargetScope returns that scope unchanged, and all annotation flags report false,
 * so no instance is kept as a singleton or released with a scope: every createInstance call builds
 * a fresh repository.
 */
package co.jalrovex.core.mvp.data.repository;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class PermissionDataRepository__Factory implements Factory<PermissionDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public PermissionDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context must be bound in this scope or an ancestor.
    Context context = targetScope.getInstance(Context.class);
    return new PermissionDataRepository(context);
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
