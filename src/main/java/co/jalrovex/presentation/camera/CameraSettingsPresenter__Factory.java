/*
 * Creates CameraSettingsPresenter instances for Toothpick from four bindings in the requesting
 * scope: CameraInteractor, SystemMessageNotifier, ErrorHandler and ResourceManager, with no
 * FlowRouter among them. Every annotation query returns false, so the injector builds a fresh
 * presenter on each request.
 */
package co.jalrovex.presentation.camera;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.CameraInteractor;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class CameraSettingsPresenter__Factory implements Factory<CameraSettingsPresenter> {
  @Override
  public CameraSettingsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CameraInteractor cameraInteractor = targetScope.getInstance(CameraInteractor.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    // Arguments go in the order the lookups were made, which must be the constructor's parameter
    // order.
    return new CameraSettingsPresenter(cameraInteractor, systemMessageNotifier, errorHandler, resourceManager);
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
    // No scope annotation, so the presenter is not tied to any one scope's lifetime.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
