/*
 * Builds an OnlinePaymentPresenter for Toothpick. createInstance resolves six dependencies from
 * the scope it receives and passes them to the constructor in its parameter order, giving a new
 * presenter on each call. getTargetScope hands back the same scope and every flag returns false,
 * so the presenter is tied to no scope and no instance is kept.
 */
package co.jalrovex.presentation.payment;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OnlinePaymentPresenter__Factory implements Factory<OnlinePaymentPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public OnlinePaymentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier messageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    // The callback is looked up by its type alone, so the receiving scope or one of its parents
    // must bind OnlinePaymentCallback before the presenter is created. If it has no such binding,
    // getInstance fails and the constructor is never reached.
    OnlinePaymentCallback onlinePaymentCallback = targetScope.getInstance(OnlinePaymentCallback.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    DashboardRepository dashboardRepository = targetScope.getInstance(DashboardRepository.class);
    return new OnlinePaymentPresenter(router, messageNotifier, resourceManager, onlinePaymentCallback, contractRepository, dashboardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
