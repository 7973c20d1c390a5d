/*
 * Gives Toothpick a way to build a ChangePasswordDataRepository whose only dependency is the
 * Retrofit client bound in the requesting scope.
 */
package co.jalrovex.data.repository;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ChangePasswordDataRepository}. */
public final class ChangePasswordDataRepository__Factory implements Factory<ChangePasswordDataRepository> {
  @Override
  public ChangePasswordDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit is the only lookup, so this factory fails only when the scope cannot supply a
    // Retrofit instance.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new ChangePasswordDataRepository(retrofit);
  }

  /**
   * The scope is returned unchanged because the class carries no scope annotation, as
   * hasScopeAnnotation confirms.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
