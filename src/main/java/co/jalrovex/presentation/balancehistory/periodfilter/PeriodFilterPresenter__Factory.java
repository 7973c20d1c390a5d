/*
 * Supplies the Toothpick injector with PeriodFilterPresenter instances, each built from a
 * FlowRouter and a BalanceRepository looked up in the requesting scope. Every annotation flag is
 * false, so no instance is kept and each request constructs a fresh presenter.
 */
package co.jalrovex.presentation.balancehistory.periodfilter;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.BalanceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PeriodFilterPresenter__Factory implements Factory<PeriodFilterPresenter> {
  @Override
  public PeriodFilterPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    BalanceRepository balanceRepository = targetScope.getInstance(BalanceRepository.class);
    return new PeriodFilterPresenter(flowRouter, balanceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means lookups happen in whichever scope asked for the
    // presenter, falling back to its parents as Toothpick does.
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
