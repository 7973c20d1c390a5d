/*
 * Assembles an AppealPresenter for Toothpick from eight dependencies that cover navigation,
 * loading and sending topic messages, mapping those messages to view models, resources, error
 * handling and user notification. Each dependency is fetched from the same scope, which
 * getTargetScope returns unchanged, and then passed to the constructor by position.
 */
package co.jalrovex.presentation.appeal;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.usecase.GetTopicMessagesUseCase;
import co.jalrovex.domain.usecase.SendAppealMessageUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.AppealMessageModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppealPresenter__Factory implements Factory<AppealPresenter> {
  @Override
  public AppealPresenter createInstance(Scope scope) {
    // Lookups run against the caller's own scope, so each binding must be visible from there or
    // from a parent scope. If any lookup fails, the later ones are never attempted and no
    // presenter is created.
    Scope scope1 = getTargetScope(scope);
    FlowRouter param1 = scope1.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    GetTopicMessagesUseCase param2 = scope1.getInstance(co.jalrovex.domain.usecase.GetTopicMessagesUseCase.class);
    SendAppealMessageUseCase param3 = scope1.getInstance(co.jalrovex.domain.usecase.SendAppealMessageUseCase.class);
    AppealMessageModelMapper param4 = scope1.getInstance(co.jalrovex.presentation.mapper.AppealMessageModelMapper.class);
    ResourceManager param5 = scope1.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    PrimitiveWrapper param6 = scope1.getInstance(co.jalrovex.core.mvp.ui.global.PrimitiveWrapper.class);
    ErrorHandler param7 = scope1.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
    SystemMessageNotifier param8 = scope1.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    return new AppealPresenter(param1, param2, param3, param4, param5, param6, param7, param8);
  }

  /**
   * This flag and the ones after it all return false, so Toothpick neither caches the presenter
   * nor ties it to a named scope.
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
