/*
 * Creates TranslationListPresenter instances for Toothpick from a FlowRouter, CameraInteractor,
 * SystemMessageNotifier, ErrorHandler and TranslationDateMapper found in the requesting scope.
 * With getTargetScope returning that scope and all five annotation flags false, the injector keeps
 * no instance and builds a new presenter per request.
 */
package co.jalrovex.presentation.camera;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.CameraInteractor;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.TranslationDateMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TranslationListPresenter__Factory implements Factory<TranslationListPresenter> {
  @Override
  public TranslationListPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    CameraInteractor cameraInteractor = targetScope.getInstance(CameraInteractor.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The date mapper comes from the scope like the other four dependencies, so a missing binding
    // fails this lookup and no presenter is made.
    TranslationDateMapper translationDateMapper = targetScope.getInstance(TranslationDateMapper.class);
    // Argument order must match the constructor's five parameters, the same order as the lookups
    // above.
    return new TranslationListPresenter(flowRouter, cameraInteractor, systemMessageNotifier, errorHandler, translationDateMapper);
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
