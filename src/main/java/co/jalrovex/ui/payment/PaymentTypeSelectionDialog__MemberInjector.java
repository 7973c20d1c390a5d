/*
 * Fills the dialog's router field with the FlowRouter instance that the given Toothpick scope
 * supplies.
 */
package co.jalrovex.ui.payment;

import co.jalrovex.core.mvp.navigation.FlowRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PaymentTypeSelectionDialog__MemberInjector implements MemberInjector<PaymentTypeSelectionDialog> {
  @Override
  public void inject(PaymentTypeSelectionDialog target, Scope scope) {
    target.router = scope.getInstance(FlowRouter.class);
  }
}
