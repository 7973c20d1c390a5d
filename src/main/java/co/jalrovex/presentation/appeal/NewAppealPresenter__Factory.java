/*
 * Produces NewAppealPresenter instances for Toothpick by resolving an appeal-creation use case, an
 * error handler, a notifier, a router and an agreements repository from the incoming scope, then
 * calling the constructor with them in that order. Nothing is cached here, and the false
 * annotation flags leave each request to build a fresh presenter.
 */
package co.jalrovex.presentation.appeal;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.AgreementsRepository;
import co.jalrovex.domain.usecase.CreateAppealUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class NewAppealPresenter__Factory implements Factory<NewAppealPresenter> {
  @Override
  public NewAppealPresenter createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    CreateAppealUseCase param1 = scope1.getInstance(co.jalrovex.domain.usecase.CreateAppealUseCase.class);
    ErrorHandler param2 = scope1.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
    SystemMessageNotifier param3 = scope1.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    FlowRouter param4 = scope1.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    AgreementsRepository param5 = scope1.getInstance(co.jalrovex.domain.repository.AgreementsRepository.class);
    return new NewAppealPresenter(param1, param2, param3, param4, param5);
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

  /**
   * Because the passed scope is returned as is, dependencies such as the agreements repository
   * come from whichever scope requested the presenter, or from its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
