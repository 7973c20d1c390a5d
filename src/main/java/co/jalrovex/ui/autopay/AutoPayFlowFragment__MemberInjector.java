/*
 * Fills AutoPayFlowFragment's injected fields from a Toothpick scope. It runs FlowFragment's
 * injector for the inherited fields first, then sets autoPayRepository from the same scope.
 */
package co.jalrovex.ui.autopay;

import co.jalrovex.core.mvp.ui.global.FlowFragment;
import co.jalrovex.core.mvp.ui.global.FlowFragment__MemberInjector;
import co.jalrovex.domain.repository.AutoPayRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AutoPayFlowFragment__MemberInjector implements MemberInjector<AutoPayFlowFragment> {
  private MemberInjector<FlowFragment> superMemberInjector = new FlowFragment__MemberInjector();

  @Override public void inject(AutoPayFlowFragment target, Scope scope) {
    // Inherited fields are set before this class's own field, so the fragment is fully populated
    // once inject returns.
    superMemberInjector.inject(target, scope);
    target.autoPayRepository = scope.getInstance(AutoPayRepository.class);
  }
}
