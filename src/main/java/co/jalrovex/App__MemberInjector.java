package co.jalrovex;

import co.jalrovex.presentation.CarrotQuestLauncher;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class App__MemberInjector implements MemberInjector<App> {
  @Override
  public void inject(App target, Scope scope) {
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.carrotQuestLauncher = scope.getInstance(CarrotQuestLauncher.class);
  }
}
