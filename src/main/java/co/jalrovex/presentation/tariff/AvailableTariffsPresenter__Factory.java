/*
 * Supplies AvailableTariffsPresenter instances to Toothpick. createInstance fetches a flow router,
 * the contract, tariff-change and dashboard repositories and the design-features use case from the
 * given scope, then passes them to the constructor.
 */
package co.jalrovex.presentation.tariff;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;
import co.jalrovex.domain.repository.TariffChangeRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class AvailableTariffsPresenter__Factory implements Factory<AvailableTariffsPresenter> {
  /**
   * With every flag false the presenter is neither scoped nor a singleton, so nothing ties the
   * result to a scope and repeated requests yield new presenters.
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

  public AvailableTariffsPresenter createInstance(Scope scope) {
    // The scope is not redirected; a type it cannot provide makes getInstance fail before the
    // constructor runs.
    Scope targetScope = getTargetScope(scope);
    FlowRouter localFlowRouter = targetScope.getInstance(FlowRouter.class);
    ContractRepository localContractRepository = targetScope.getInstance(ContractRepository.class);
    TariffChangeRepository localTariffChangeRepository = targetScope.getInstance(TariffChangeRepository.class);
    DashboardRepository localDashboardRepository = targetScope.getInstance(DashboardRepository.class);
    GetDesignFeaturesUseCase localGetDesignFeaturesUseCase = targetScope.getInstance(GetDesignFeaturesUseCase.class);
    AvailableTariffsPresenter availableTariffsPresenter = new AvailableTariffsPresenter(localFlowRouter, localContractRepository, localTariffChangeRepository, localDashboardRepository, localGetDesignFeaturesUseCase);
    return availableTariffsPresenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
