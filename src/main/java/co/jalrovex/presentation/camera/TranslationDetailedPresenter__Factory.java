/*
 * Creates TranslationDetailedPresenter instances for Toothpick, resolving a FlowRouter, a Joda
 * DateTime, ResourceManager, CameraInteractor, ErrorHandler and SystemMessageNotifier from the
 * requesting scope. Because getTargetScope returns that scope and no annotation flag is set, each
 * request constructs a new presenter with whatever those bindings supply at that moment.
 */
package co.jalrovex.presentation.camera;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.CameraInteractor;
import co.jalrovex.network.error.handler.ErrorHandler;

import org.joda.time.DateTime;

import toothpick.Factory;
import toothpick.Scope;

public final class TranslationDetailedPresenter__Factory implements Factory<TranslationDetailedPresenter> {
  @Override
  public TranslationDetailedPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // The DateTime is a scope binding, not a value made here, so the scope that requests this
    // presenter must bind one, and the presenter gets whichever instance that binding supplies.
    DateTime dateTime = targetScope.getInstance(DateTime.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    CameraInteractor cameraInteractor = targetScope.getInstance(CameraInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    return new TranslationDetailedPresenter(flowRouter, dateTime, resourceManager, cameraInteractor, errorHandler, systemMessageNotifier);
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
