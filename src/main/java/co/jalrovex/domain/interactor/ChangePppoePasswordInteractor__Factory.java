/*
 * Creates ChangePppoePasswordInteractor instances for Toothpick by resolving the
 * ChangePppoePasswordRepository from the requesting scope and passing it to the constructor. Each
 * flag override returns false, so the type has no scope, singleton or releasable marking.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ChangePppoePasswordRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePppoePasswordInteractor__Factory implements Factory<ChangePppoePasswordInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ChangePppoePasswordInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by its interface type; the binding in the scope picks the
    // implementation, and a missing binding throws here.
    ChangePppoePasswordRepository changePppoePasswordRepository = targetScope.getInstance(co.jalrovex.domain.repository.ChangePppoePasswordRepository.class);
    return new ChangePppoePasswordInteractor(changePppoePasswordRepository);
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
