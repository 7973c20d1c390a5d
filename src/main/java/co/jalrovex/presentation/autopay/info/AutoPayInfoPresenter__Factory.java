/*
 * Creates AutoPayInfoPresenter instances for Toothpick by resolving a router, auto-pay and
 * contract repositories, an error handler, a notifier and a resource manager from the requesting
 * scope, then passing them to the constructor by position. The flag methods all answer false and
 * getTargetScope returns its argument, so each request gets a new presenter wired from the
 * caller's scope.
 */
package co.jalrovex.presentation.autopay.info;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.AutoPayRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoPayInfoPresenter__Factory implements Factory<AutoPayInfoPresenter> {
  @Override
  public AutoPayInfoPresenter createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    FlowRouter param1 = scope1.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    AutoPayRepository param2 = scope1.getInstance(co.jalrovex.domain.repository.AutoPayRepository.class);
    ContractRepository param3 = scope1.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    ErrorHandler param4 = scope1.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
    SystemMessageNotifier param5 = scope1.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    ResourceManager param6 = scope1.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // Argument order mirrors the lookups above: param1 is the router and param6 the resource
    // manager, matching the constructor's parameter list.
    return new AutoPayInfoPresenter(param1, param2, param3, param4, param5, param6);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
