/*
 * Builds BlockContractPresenter instances for Toothpick from five collaborators resolved in the
 * requesting scope: a FlowRouter, ResourceManager, SystemMessageNotifier, BlockContractUseCase and
 * ErrorHandler. Because the annotation flags are all false, the presenter is unscoped and
 * uncached, so every call to createInstance constructs a new one.
 */
package co.jalrovex.presentation.block;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.usecase.BlockContractUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class BlockContractPresenter__Factory implements Factory<BlockContractPresenter> {
  @Override
  public BlockContractPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup throws if the scope chain has no binding for its type, and that happens before
    // any presenter is constructed.
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    BlockContractUseCase blockContractUseCase = targetScope.getInstance(BlockContractUseCase.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Argument order matches the lookups above and must match the constructor's parameter list.
    return new BlockContractPresenter(flowRouter, resourceManager, systemMessageNotifier, blockContractUseCase, errorHandler);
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
