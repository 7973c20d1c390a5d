/*
 * Supplies AutoPayInteractor instances to Toothpick by resolving the AutoPayRepository and
 * ContractRepository bindings from the requesting scope, in that order, and passing them to the
 * constructor. The flag overrides all return false, so no scope, singleton or releasable handling
 * applies to the type.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.AutoPayRepository;
import co.jalrovex.domain.repository.ContractRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoPayInteractor__Factory implements Factory<AutoPayInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AutoPayInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both repositories are requested by interface type, so the scope's bindings choose the
    // implementations.
    AutoPayRepository autoPayRepository = targetScope.getInstance(co.jalrovex.domain.repository.AutoPayRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    return new AutoPayInteractor(autoPayRepository, contractRepository);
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
