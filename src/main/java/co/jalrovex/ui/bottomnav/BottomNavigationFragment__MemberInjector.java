package co.jalrovex.ui.bottomnav;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.presentation.BottomNavigationController;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector used by Toothpick to inject members in {@link BottomNavigationFragment}.
 *
 * This class was generated. DO NOT EDIT!
 */
@SuppressWarnings({
    "unchecked", "checkstyle:emptylineseparator" })
public final class BottomNavigationFragment__MemberInjector implements MemberInjector<BottomNavigationFragment> {
  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public void inject(BottomNavigationFragment target, Scope scope) {
    target.bottomNavigationController = scope.getInstance(BottomNavigationController.class);
    target.router = scope.getInstance(FlowRouter.class);
  }

}
