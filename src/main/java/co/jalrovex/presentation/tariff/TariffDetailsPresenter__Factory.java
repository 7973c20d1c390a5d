/*
 * Creates TariffDetailsPresenter objects for Toothpick by fetching a flow router, contract
 * repository and tariff-change repository from the given scope and passing them to the
 * constructor.
 */
package co.jalrovex.presentation.tariff;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.TariffChangeRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffDetailsPresenter__Factory implements Factory<TariffDetailsPresenter> {
  /**
   * No scope, singleton or releasable marker is reported, so each createInstance call returns a
   * new presenter.
   */
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public TariffDetailsPresenter createInstance(Scope scope) {
    // The caller's scope is used directly; if it lacks one of the three types, getInstance fails
    // and nothing is built.
    Scope targetScope = getTargetScope(scope);
    FlowRouter localFlowRouter = targetScope.getInstance(FlowRouter.class);
    ContractRepository localContractRepository = targetScope.getInstance(ContractRepository.class);
    TariffChangeRepository localTariffChangeRepository = targetScope.getInstance(TariffChangeRepository.class);
    TariffDetailsPresenter tariffDetailsPresenter = new TariffDetailsPresenter(localFlowRouter, localContractRepository, localTariffChangeRepository);
    return tariffDetailsPresenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
