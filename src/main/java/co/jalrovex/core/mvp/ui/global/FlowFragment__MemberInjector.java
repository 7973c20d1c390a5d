package co.jalrovex.core.mvp.ui.global;

import co.jalrovex.core.mvp.navigation.FlowRouter;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The router and navigator holder come from the flow's own scope, where FlowModule binds them.
 */
public final class FlowFragment__MemberInjector implements MemberInjector<FlowFragment> {
  @Override
  public void inject(FlowFragment target, Scope scope) {
    target.router = scope.getInstance(FlowRouter.class);
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
  }
}
