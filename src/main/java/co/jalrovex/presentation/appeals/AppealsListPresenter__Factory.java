/*
 * Supplies AppealsListPresenter instances to Toothpick by resolving a router, a use case that
 * fetches the topics list, an appeal model mapper, an error handler and a notifier from the
 * requesting scope before constructing the presenter.
 */
package co.jalrovex.presentation.appeals;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.usecase.GetTopicsListUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.AppealModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppealsListPresenter__Factory implements Factory<AppealsListPresenter> {
  @Override
  public AppealsListPresenter createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    FlowRouter param1 = scope1.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    GetTopicsListUseCase param2 = scope1.getInstance(co.jalrovex.domain.usecase.GetTopicsListUseCase.class);
    AppealModelMapper param3 = scope1.getInstance(co.jalrovex.presentation.mapper.AppealModelMapper.class);
    ErrorHandler param4 = scope1.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
    SystemMessageNotifier param5 = scope1.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    return new AppealsListPresenter(param1, param2, param3, param4, param5);
  }

  /**
   * Every flag below returns false, so Toothpick treats the presenter as unscoped and not a
   * singleton, and each injection calls createInstance again.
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

  /**
   * The requesting scope and the lookup scope used in createInstance are the same object.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
