/*
 * Provides BalanceHistoryPresenter instances to Toothpick by fetching a router, a contract
 * repository and a balance repository from the requesting scope and passing them to the
 * constructor in that order. The flag methods all return false, so no instance is cached or bound
 * to a particular scope.
 */
package co.jalrovex.presentation.balancehistory;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.BalanceRepository;
import co.jalrovex.domain.repository.ContractRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class BalanceHistoryPresenter__Factory implements Factory<BalanceHistoryPresenter> {
  @Override
  public BalanceHistoryPresenter createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    FlowRouter param1 = scope1.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    ContractRepository param2 = scope1.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    BalanceRepository param3 = scope1.getInstance(co.jalrovex.domain.repository.BalanceRepository.class);
    return new BalanceHistoryPresenter(param1, param2, param3);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the argument keeps dependency lookup in the scope that asked for the presenter.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
