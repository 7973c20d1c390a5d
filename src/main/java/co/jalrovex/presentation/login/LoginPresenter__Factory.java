/*
 * Builds a LoginPresenter for Toothpick from five dependencies taken from the given scope: the
 * message notifier, error handler, login repository, router and analytics interactor. The
 * presenter carries no singleton or scope annotation, so it is created anew for each injection.
 */
package co.jalrovex.presentation.login;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.repository.LoginRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginPresenter__Factory implements Factory<LoginPresenter> {
  @Override
  public LoginPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // This argument order differs from the other presenter factories: the notifier and error
    // handler come first. It must match the LoginPresenter constructor exactly, and a lookup
    // failure propagates uncaught.
    LoginPresenter loginPresenter = new LoginPresenter(scope.getInstance(SystemMessageNotifier.class), scope.getInstance(ErrorHandler.class), scope.getInstance(LoginRepository.class), scope.getInstance(FlowRouter.class), scope.getInstance(CoreAnalyticsInteractor.class));
    return loginPresenter;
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
   * False keeps Toothpick from treating this factory's result as a releasable provided singleton.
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
