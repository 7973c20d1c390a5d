/*
 * Creates LimitsInteractor instances for Toothpick by resolving the limits, contract and dashboard
 * repositories from the requesting scope and handing them to the constructor in that order. Every
 * flag override returns false, so no scope, singleton or releasable handling is declared for the
 * interactor.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;
import co.jalrovex.domain.repository.LimitsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LimitsInteractor__Factory implements Factory<LimitsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public LimitsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup can throw if its type is unbound; a failure stops creation before the
    // constructor runs.
    LimitsRepository limitsRepository = targetScope.getInstance(co.jalrovex.domain.repository.LimitsRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    DashboardRepository dashboardRepository = targetScope.getInstance(co.jalrovex.domain.repository.DashboardRepository.class);
    return new LimitsInteractor(limitsRepository, contractRepository, dashboardRepository);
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
