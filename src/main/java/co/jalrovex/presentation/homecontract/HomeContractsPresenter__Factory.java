/*
 * Builds a HomeContractsPresenter for Toothpick from three dependencies in the given scope: the
 * router, the contract repository and the design-features use case. The presenter is reported as
 * unannotated, so each request constructs a new one.
 */
package co.jalrovex.presentation.homecontract;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class HomeContractsPresenter__Factory implements Factory<HomeContractsPresenter> {
  @Override
  public HomeContractsPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Arguments are passed by position in the constructor's order. Lookup errors from the scope
    // are not caught here.
    HomeContractsPresenter homeContractsPresenter = new HomeContractsPresenter(scope.getInstance(FlowRouter.class), scope.getInstance(ContractRepository.class), scope.getInstance(GetDesignFeaturesUseCase.class));
    return homeContractsPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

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
