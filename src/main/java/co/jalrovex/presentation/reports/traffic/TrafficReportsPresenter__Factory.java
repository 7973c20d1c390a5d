/*
 * Builds a TrafficReportsPresenter for the Toothpick injector: createInstance resolves seven
 * constructor arguments from the scope it is given and passes them to the constructor in order.
 * All annotation flags return false, so the presenter is not tied to a scope and each call makes a
 * new one.
 */
package co.jalrovex.presentation.reports.traffic;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.InternetRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class TrafficReportsPresenter__Factory implements Factory<TrafficReportsPresenter> {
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

  public TrafficReportsPresenter createInstance(Scope scope) {
    // Lookups go to whatever getTargetScope returns, here the caller's own scope; if any type
    // cannot be supplied there, getInstance fails before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    FlowRouter localFlowRouter = targetScope.getInstance(FlowRouter.class);
    InternetRepository localInternetRepository = targetScope.getInstance(InternetRepository.class);
    SystemMessageNotifier localSystemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ContractRepository localContractRepository = targetScope.getInstance(ContractRepository.class);
    // SystemMessageNotifier is fetched a second time for the fifth constructor slot; whether the
    // third and fifth arguments are the same object depends on how the scope binds that type.
    SystemMessageNotifier localSystemMessageNotifier2 = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler localErrorHandler = targetScope.getInstance(ErrorHandler.class);
    ResourceManager localResourceManager = targetScope.getInstance(ResourceManager.class);
    TrafficReportsPresenter trafficReportsPresenter = new TrafficReportsPresenter(localFlowRouter, localInternetRepository, localSystemMessageNotifier, localContractRepository, localSystemMessageNotifier2, localErrorHandler, localResourceManager);
    return trafficReportsPresenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
