/*
 * Builds a LimitsChangePresenter for Toothpick from six dependencies resolved in the given scope.
 * These are the router, contract repository, limits interactor, message notifier, resource manager
 * and error handler. Every annotation check returns false, so each injection gets its own
 * presenter instance.
 */
package co.jalrovex.presentation.limitschange;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.LimitsInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class LimitsChangePresenter__Factory implements Factory<LimitsChangePresenter> {
  @Override
  public LimitsChangePresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Constructor arguments are positional and must match the presenter's parameter order. Every
    // call constructs a new object, and any resolution exception passes straight through.
    LimitsChangePresenter limitsChangePresenter = new LimitsChangePresenter(scope.getInstance(FlowRouter.class), scope.getInstance(ContractRepository.class), scope.getInstance(LimitsInteractor.class), scope.getInstance(SystemMessageNotifier.class), scope.getInstance(ResourceManager.class), scope.getInstance(ErrorHandler.class));
    return limitsChangePresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  /**
   * Together with the other false flags, this keeps Toothpick from managing the presenter's
   * lifetime as a releasable provider.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
