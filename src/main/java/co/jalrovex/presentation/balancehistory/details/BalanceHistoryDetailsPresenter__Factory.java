/*
 * Creates a BalanceHistoryDetailsPresenter for the Toothpick injector by resolving its FlowRouter
 * and BalanceRepository from the scope that requests it. getTargetScope returns that same scope
 * and all five annotation queries answer false, so the injector neither scopes nor caches the
 * presenter and builds a new one on each request.
 */
package co.jalrovex.presentation.balancehistory.details;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.BalanceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class BalanceHistoryDetailsPresenter__Factory implements Factory<BalanceHistoryDetailsPresenter> {
  @Override
  public BalanceHistoryDetailsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    BalanceRepository balanceRepository = targetScope.getInstance(BalanceRepository.class);
    // Arguments must follow the constructor's parameter order, router first and repository second.
    return new BalanceHistoryDetailsPresenter(flowRouter, balanceRepository);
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
