/*
 * Sets the fragment's router field to the FlowRouter instance taken from the given Toothpick
 * scope.
 */
package co.jalrovex.ui.tariff;

import co.jalrovex.core.mvp.navigation.FlowRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TariffPagerFragment__MemberInjector implements MemberInjector<TariffPagerFragment> {
  @Override
  public void inject(TariffPagerFragment target, Scope scope) {
    target.router = scope.getInstance(FlowRouter.class);
  }
}
