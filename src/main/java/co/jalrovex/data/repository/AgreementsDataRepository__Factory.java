/*
 * Creates an AgreementsDataRepository backed by the PrefsLocalStorage that the current Toothpick
 * scope supplies; this factory asks for no network client.
 */
package co.jalrovex.data.repository;

import co.jalrovex.system.PrefsLocalStorage;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link AgreementsDataRepository}. */
public final class AgreementsDataRepository__Factory implements Factory<AgreementsDataRepository> {
  @Override
  public AgreementsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because targetScope is the caller's own scope, a storage bound in a child scope is picked
    // before one bound higher up.
    PrefsLocalStorage prefsLocalStorage = targetScope.getInstance(PrefsLocalStorage.class);
    return new AgreementsDataRepository(prefsLocalStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, Toothpick keeps no reference to the result, so each request
   * creates a fresh repository.
   */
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
