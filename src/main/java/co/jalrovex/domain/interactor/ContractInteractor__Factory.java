/*
 * Supplies ContractInteractor instances to Toothpick by resolving ContractRepository and
 * DashboardRepository from the requesting scope and passing them to the constructor in that order.
 * The boolean overrides all return false, so this factory neither scopes the interactor nor caches
 * it as a singleton.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractInteractor__Factory implements Factory<ContractInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ContractInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Though the local is named contractDataRepository, it is looked up by the ContractRepository
    // type, so any binding for that type is used.
    ContractRepository contractDataRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    DashboardRepository dashboardRepository = targetScope.getInstance(co.jalrovex.domain.repository.DashboardRepository.class);
    return new ContractInteractor(contractDataRepository, dashboardRepository);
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
