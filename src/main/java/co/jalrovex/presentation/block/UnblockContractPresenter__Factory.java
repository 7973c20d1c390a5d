/*
 * Builds UnblockContractPresenter instances for Toothpick from six bindings in the requesting
 * scope: FlowRouter, UnblockContractUseCase, HomeInteractor, SystemMessageNotifier, ErrorHandler
 * and ResourceManager. getTargetScope hands back the scope it receives, and since no scope,
 * singleton or releasable flag is set, the injector creates a new presenter per request instead of
 * reusing one.
 */
package co.jalrovex.presentation.block;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.HomeInteractor;
import co.jalrovex.domain.usecase.UnblockContractUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class UnblockContractPresenter__Factory implements Factory<UnblockContractPresenter> {
  @Override
  public UnblockContractPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    UnblockContractUseCase unblockContractUseCase = targetScope.getInstance(UnblockContractUseCase.class);
    HomeInteractor homeInteractor = targetScope.getInstance(HomeInteractor.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    // The constructor takes these six values positionally; if its parameter list changes, this
    // call and the lookups above must change with it.
    return new UnblockContractPresenter(flowRouter, unblockContractUseCase, homeInteractor, systemMessageNotifier, errorHandler, resourceManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
