/*
 * Builds a FeedbackPresenter for the Toothpick injector by resolving each of its nine constructor
 * arguments from the scope it is handed. The remaining methods tell Toothpick that the presenter
 * has no singleton, releasable or scope annotation. Toothpick therefore treats it as unscoped and
 * calls createInstance again for each injection, unless a binding says otherwise.
 */
package co.jalrovex.presentation.feedback;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.interactor.ContractInteractor;
import co.jalrovex.domain.interactor.SupportInteractor;
import co.jalrovex.domain.repository.AgreementsRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackPresenter__Factory implements Factory<FeedbackPresenter> {
  @Override
  public FeedbackPresenter createInstance(Scope scope) {
    // Every lookup below goes through the scope this returns. Here that is the caller's own scope,
    // so dependencies resolve from the requesting scope and its parents.
    scope = getTargetScope(scope);
    // Arguments are positional and must follow the presenter constructor's parameter order. A
    // failing getInstance call is not caught, so its exception leaves createInstance, and each
    // successful call yields a new presenter.
    FeedbackPresenter feedbackPresenter = new FeedbackPresenter(scope.getInstance(FlowRouter.class), scope.getInstance(ResourceManager.class), scope.getInstance(SupportInteractor.class), scope.getInstance(SystemMessageNotifier.class), scope.getInstance(ErrorHandler.class), scope.getInstance(ContractInteractor.class), scope.getInstance(CoreAnalyticsInteractor.class), scope.getInstance(GetDesignFeaturesUseCase.class), scope.getInstance(AgreementsRepository.class));
    return feedbackPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False means Toothpick keeps no created presenter in the scope for reuse.
   */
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
