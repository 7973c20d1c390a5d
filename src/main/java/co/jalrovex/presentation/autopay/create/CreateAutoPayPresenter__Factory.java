/*
 * Builds CreateAutoPayPresenter instances for Toothpick from six collaborators drawn from one
 * scope: a router, an auto-pay interactor, an error handler, a notifier, an analytics interactor
 * and an agreements repository. createInstance first asks getTargetScope for the scope, which
 * hands back the caller's scope, then resolves each dependency in constructor order and constructs
 * the presenter.
 */
package co.jalrovex.presentation.autopay.create;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.interactor.AutoPayInteractor;
import co.jalrovex.domain.repository.AgreementsRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutoPayPresenter__Factory implements Factory<CreateAutoPayPresenter> {
  @Override
  public CreateAutoPayPresenter createInstance(Scope scope) {
    // All six lookups go through scope1, and a binding missing from this scope and its parents
    // makes getInstance fail before the constructor runs.
    Scope scope1 = getTargetScope(scope);
    FlowRouter param1 = scope1.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    AutoPayInteractor param2 = scope1.getInstance(co.jalrovex.domain.interactor.AutoPayInteractor.class);
    ErrorHandler param3 = scope1.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
    SystemMessageNotifier param4 = scope1.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    CoreAnalyticsInteractor param5 = scope1.getInstance(co.jalrovex.core_analytics.CoreAnalyticsInteractor.class);
    AgreementsRepository param6 = scope1.getInstance(co.jalrovex.domain.repository.AgreementsRepository.class);
    return new CreateAutoPayPresenter(param1, param2, param3, param4, param5, param6);
  }

  /**
   * This flag and the others return false, so no instance is kept between requests.
   */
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
