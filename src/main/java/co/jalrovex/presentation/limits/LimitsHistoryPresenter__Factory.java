/*
 * Builds a LimitsHistoryPresenter for Toothpick. It pulls six dependencies from the given scope,
 * among them the limits interactor, the contract repository, the error handler and the system
 * message notifier. All annotation flags are false, so Toothpick neither caches the presenter nor
 * ties it to a named scope.
 */
package co.jalrovex.presentation.limits;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.LimitsInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class LimitsHistoryPresenter__Factory implements Factory<LimitsHistoryPresenter> {
  @Override
  public LimitsHistoryPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Dependencies are looked up in the scope returned by getTargetScope, which is the caller's
    // scope. They are passed in the constructor's exact parameter order, and a failed lookup
    // aborts creation with the exception from getInstance.
    LimitsHistoryPresenter limitsHistoryPresenter = new LimitsHistoryPresenter(scope.getInstance(FlowRouter.class), scope.getInstance(LimitsInteractor.class), scope.getInstance(ContractRepository.class), scope.getInstance(ErrorHandler.class), scope.getInstance(SystemMessageNotifier.class), scope.getInstance(GetDesignFeaturesUseCase.class));
    return limitsHistoryPresenter;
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False means the presenter is not pinned to a specific scope, so it is created in whichever
   * scope requests it.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
