/*
 * Builds a SupportPresenter for Toothpick from six dependencies found in the supplied scope: flow
 * router, contract repository, CarrotQuestLauncher, resource manager, analytics interactor and
 * design-features use case. All annotation flags are false, so nothing is kept between calls and
 * each call creates a new presenter.
 */
package co.jalrovex.presentation.support;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.presentation.CarrotQuestLauncher;

import toothpick.Factory;
import toothpick.Scope;

public final class SupportPresenter__Factory implements Factory<SupportPresenter> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public SupportPresenter createInstance(Scope scope) {
    // Since getTargetScope hands back its argument, the launcher and analytics interactor come
    // from the caller's scope like the other four dependencies.
    Scope targetScope = getTargetScope(scope);
    FlowRouter localFlowRouter = targetScope.getInstance(FlowRouter.class);
    ContractRepository localContractRepository = targetScope.getInstance(ContractRepository.class);
    CarrotQuestLauncher localCarrotQuestLauncher = targetScope.getInstance(CarrotQuestLauncher.class);
    ResourceManager localResourceManager = targetScope.getInstance(ResourceManager.class);
    CoreAnalyticsInteractor localCoreAnalyticsInteractor = targetScope.getInstance(CoreAnalyticsInteractor.class);
    GetDesignFeaturesUseCase localGetDesignFeaturesUseCase = targetScope.getInstance(GetDesignFeaturesUseCase.class);
    // The six locals are passed in the constructor's parameter order; any change to that signature
    // has to be mirrored here.
    SupportPresenter supportPresenter = new SupportPresenter(localFlowRouter, localContractRepository, localCarrotQuestLauncher, localResourceManager, localCoreAnalyticsInteractor, localGetDesignFeaturesUseCase);
    return supportPresenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
