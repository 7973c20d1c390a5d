/*
 * Toothpick factory that builds CarrotQuestLauncherImpl from the Context in the requesting scope.
 * It performs one lookup and one constructor call, and returns false from every annotation query,
 * so no scope or caching rule comes from here.
 */
package co.jalrovex.presentation;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class CarrotQuestLauncherImpl__Factory implements Factory<CarrotQuestLauncherImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public CarrotQuestLauncherImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is the launcher's only constructor input, and it is resolved from the scope that
    // asked.
    Context context = targetScope.getInstance(Context.class);
    return new CarrotQuestLauncherImpl(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
