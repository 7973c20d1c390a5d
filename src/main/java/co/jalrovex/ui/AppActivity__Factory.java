/*
 * Creates AppActivity for Toothpick in two steps: it calls the no-argument constructor, then has
 * AppActivity__MemberInjector fill the activity's injected fields from the same scope before
 * returning it. With every flag false, no scope caches the activity.
 */
package co.jalrovex.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__Factory implements Factory<AppActivity> {
  /**
   * One injector instance is held by the factory and reused for every activity it creates.
   */
  private MemberInjector<AppActivity> memberInjector = new AppActivity__MemberInjector();

  @Override
  public AppActivity createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    AppActivity appActivity = new AppActivity();
    // Fields are set only after construction, so the constructor itself cannot rely on them.
    memberInjector.inject(appActivity, toothpickParentScope);
    return appActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
