/*
 * Builds a TariffDatePickerPresenter for the Toothpick dependency injector by pulling eight
 * collaborators out of the requesting scope and passing them to the presenter's constructor.
 * createInstance first picks the scope through getTargetScope, then resolves each dependency from
 * it in the order the constructor takes them. The annotation flags tell Toothpick whether to cache
 * the result.
 */
package co.jalrovex.presentation.tariffdatepicker;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;
import co.jalrovex.domain.repository.TariffChangeRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffDatePickerPresenter__Factory implements Factory<TariffDatePickerPresenter> {
  @Override
  public TariffDatePickerPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below runs against the caller's
    // scope, and a type that scope cannot supply is looked up in its parent scopes.
    Scope toothpickParentScope = getTargetScope(scope);
    FlowRouter flowRouter = toothpickParentScope.getInstance(FlowRouter.class);
    ContractRepository contractRepository = toothpickParentScope.getInstance(ContractRepository.class);
    TariffChangeRepository tariffChangeRepository = toothpickParentScope.getInstance(TariffChangeRepository.class);
    DashboardRepository dashboardRepository = toothpickParentScope.getInstance(DashboardRepository.class);
    SystemMessageNotifier systemMessageNotifier = toothpickParentScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = toothpickParentScope.getInstance(ErrorHandler.class);
    ResourceManager resourceManager = toothpickParentScope.getInstance(ResourceManager.class);
    CoreAnalyticsInteractor coreAnalyticsInteractor = toothpickParentScope.getInstance(CoreAnalyticsInteractor.class);
    // Argument order must match the constructor's parameter list, so adding or reordering a
    // presenter dependency means changing this call and adding a lookup above.
    return new TariffDatePickerPresenter(flowRouter, contractRepository, tariffChangeRepository, dashboardRepository,
        systemMessageNotifier, errorHandler, resourceManager, coreAnalyticsInteractor);
  }

  /**
   * All five flags are false, so Toothpick treats the presenter as unscoped: no scope caches it,
   * and each request calls createInstance again for a fresh presenter.
   */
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
