/*
 * Creates CamerasListPresenter instances for Toothpick, taking a FlowRouter, CameraInteractor,
 * SystemMessageNotifier, ErrorHandler and PrimitiveWrapper from the requesting scope.
 * getTargetScope returns that scope as is, and the all-false flags mean nothing is cached, so two
 * requests yield two separate presenters.
 */
package co.jalrovex.presentation.camera;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.CameraInteractor;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class CamerasListPresenter__Factory implements Factory<CamerasListPresenter> {
  @Override
  public CamerasListPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    CameraInteractor cameraInteractor = targetScope.getInstance(CameraInteractor.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // PrimitiveWrapper is resolved like any other binding, so the scope must provide one or this
    // lookup fails before construction.
    PrimitiveWrapper primitiveWrapper = targetScope.getInstance(PrimitiveWrapper.class);
    return new CamerasListPresenter(flowRouter, cameraInteractor, systemMessageNotifier, errorHandler, primitiveWrapper);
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
    // False means the presenter is not kept as a singleton in any scope.
    return false;
  }
}
