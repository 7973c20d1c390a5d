/*
 * Fills the injected fields of an AppActivity from a Toothpick scope, first the inherited
 * BaseActivity fields and then the notifier and launcher declared on AppActivity.
 */
package co.jalrovex.ui;

import co.jalrovex.core.mvp.ui.BaseActivity;
import co.jalrovex.core.mvp.ui.BaseActivity__MemberInjector;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.presentation.CarrotQuestLauncher;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__MemberInjector implements MemberInjector<AppActivity> {
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(AppActivity target, Scope scope) {
    // Superclass fields go first, so BaseActivity's injected state is in place before the subclass
    // fields are set.
    this.superMemberInjector.inject(target, scope);
    target.messageNotifier = scope.getInstance(SystemMessageNotifier.class);
    target.carrotQuestLauncher = scope.getInstance(CarrotQuestLauncher.class);
  }
}
