package co.jalrovex.core.mvp.ui;

import co.jalrovex.core.mvp.presentation.AppLauncher;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseActivity__MemberInjector implements MemberInjector<BaseActivity> {
  @Override
  public void inject(BaseActivity target, Scope scope) {
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    target.appLauncher = scope.getInstance(AppLauncher.class);
  }
}
