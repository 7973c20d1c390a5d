/*
 * Creates CameraPagerPresenter instances for Toothpick, resolving a CameraInteractor, FlowRouter,
 * ErrorHandler, SystemMessageNotifier and ResourceManager from the requesting scope. The false
 * annotation flags leave the presenter unscoped and non-singleton, so instances are not shared
 * between requests.
 */
package co.jalrovex.presentation.camera;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.CameraInteractor;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class CameraPagerPresenter__Factory implements Factory<CameraPagerPresenter> {
  @Override
  public CameraPagerPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor is looked up first because the constructor takes it first; the lookup order
    // otherwise only decides which missing binding fails first.
    CameraInteractor cameraInteractor = targetScope.getInstance(CameraInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new CameraPagerPresenter(cameraInteractor, flowRouter, errorHandler, systemMessageNotifier, resourceManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Identity mapping, so lookups stay in the requesting scope.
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
