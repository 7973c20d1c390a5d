/*
 * Assembles a CallPresenter for Toothpick from eight objects looked up in the requesting scope,
 * from FlowRouter through AgreementsRepository, and passes them to the constructor in lookup
 * order. getTargetScope returns the scope unchanged and all five annotation queries answer false,
 * so the injector neither scopes nor caches the presenter and builds a new one whenever it is
 * requested.
 */
package co.jalrovex.presentation.call;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.interactor.SupportInteractor;
import co.jalrovex.domain.repository.AgreementsRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class CallPresenter__Factory implements Factory<CallPresenter> {
  @Override
  public CallPresenter createInstance(Scope scope) {
    // All eight lookups share this one scope; if any binding is missing, getInstance fails and no
    // presenter is built, even when the earlier lookups succeeded.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    SupportInteractor supportInteractor = targetScope.getInstance(SupportInteractor.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    CoreAnalyticsInteractor coreAnalyticsInteractor = targetScope.getInstance(CoreAnalyticsInteractor.class);
    GetDesignFeaturesUseCase getDesignFeaturesUseCase = targetScope.getInstance(GetDesignFeaturesUseCase.class);
    AgreementsRepository agreementsRepository = targetScope.getInstance(AgreementsRepository.class);
    // Eight positional arguments; keep their order in step with the constructor's parameters.
    return new CallPresenter(flowRouter, supportInteractor, resourceManager, systemMessageNotifier, errorHandler, coreAnalyticsInteractor, getDesignFeaturesUseCase, agreementsRepository);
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
