/*
 * Builds a MyTariffPresenter for Toothpick by resolving seven dependencies from the supplied
 * scope. These are the router, the contract, tariff-change and dashboard repositories, the system
 * message notifier, the error handler and the resource manager. The flags below all return false,
 * so every call produces a separate presenter not tied to any scope.
 */
package co.jalrovex.presentation.tariff;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;
import co.jalrovex.domain.repository.TariffChangeRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class MyTariffPresenter__Factory implements Factory<MyTariffPresenter> {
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

  public MyTariffPresenter createInstance(Scope scope) {
    // Lookups run in the caller's scope, since getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    FlowRouter localFlowRouter = targetScope.getInstance(FlowRouter.class);
    ContractRepository localContractRepository = targetScope.getInstance(ContractRepository.class);
    TariffChangeRepository localTariffChangeRepository = targetScope.getInstance(TariffChangeRepository.class);
    DashboardRepository localDashboardRepository = targetScope.getInstance(DashboardRepository.class);
    SystemMessageNotifier localSystemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler localErrorHandler = targetScope.getInstance(ErrorHandler.class);
    ResourceManager localResourceManager = targetScope.getInstance(ResourceManager.class);
    // Arguments are positional and all seven types differ, so a mismatch with the constructor's
    // parameter order stops compilation instead of silently swapping values.
    MyTariffPresenter myTariffPresenter = new MyTariffPresenter(localFlowRouter, localContractRepository, localTariffChangeRepository, localDashboardRepository, localSystemMessageNotifier, localErrorHandler, localResourceManager);
    return myTariffPresenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
