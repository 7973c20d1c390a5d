/*
 * Supplies Toothpick with AppPresenter instances by resolving a system message notifier and a
 * resource manager from the given scope and handing them to the constructor by position.
 */
package co.jalrovex.presentation.app;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;

import toothpick.Factory;
import toothpick.Scope;

public final class AppPresenter__Factory implements Factory<AppPresenter> {
  @Override
  public AppPresenter createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    SystemMessageNotifier param1 = scope1.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    ResourceManager param2 = scope1.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // Constructor arguments are positional, so the lookups above follow the constructor's
    // parameter order: notifier first, then resource manager.
    return new AppPresenter(param1, param2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
