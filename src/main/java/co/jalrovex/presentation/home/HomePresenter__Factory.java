/*
 * Builds a HomePresenter for Toothpick from ten dependencies looked up in the given scope. These
 * include the router, several repositories and interactors, the analytics interactor and the
 * design-features use case. Every annotation query answers false, so the presenter is not cached
 * or bound to a particular scope by this factory.
 */
package co.jalrovex.presentation.home;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.interactor.HomeInteractor;
import co.jalrovex.domain.interactor.LimitsInteractor;
import co.jalrovex.domain.repository.BlockContractRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;
import co.jalrovex.domain.repository.NewsRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.presentation.CarrotQuestLauncher;

import toothpick.Factory;
import toothpick.Scope;

public final class HomePresenter__Factory implements Factory<HomePresenter> {
  @Override
  public HomePresenter createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so all ten lookups search the requesting
    // scope and then its parents.
    scope = getTargetScope(scope);
    // The order of getInstance calls must mirror the HomePresenter constructor's parameter list;
    // swapping two arguments of the same type would compile but wire them wrongly. Any resolution
    // failure propagates out uncaught.
    HomePresenter homePresenter = new HomePresenter(scope.getInstance(FlowRouter.class), scope.getInstance(NewsRepository.class), scope.getInstance(ContractRepository.class), scope.getInstance(DashboardRepository.class), scope.getInstance(BlockContractRepository.class), scope.getInstance(LimitsInteractor.class), scope.getInstance(HomeInteractor.class), scope.getInstance(CarrotQuestLauncher.class), scope.getInstance(CoreAnalyticsInteractor.class), scope.getInstance(GetDesignFeaturesUseCase.class));
    return homePresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returning false lets a fresh HomePresenter be created each time one is injected.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
