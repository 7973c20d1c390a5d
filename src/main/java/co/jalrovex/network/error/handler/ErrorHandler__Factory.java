/*
 * Toothpick factory that builds an ErrorHandler around the Context bound in the requesting scope.
 * createInstance resolves that one dependency and calls the constructor. The other methods report
 * no scope, singleton or releasable annotation, so the factory itself asks Toothpick to keep
 * nothing it creates.
 */
package co.jalrovex.network.error.handler;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorHandler__Factory implements Factory<ErrorHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public ErrorHandler createInstance(Scope scope) {
    // getTargetScope hands back the scope it was given, so the Context comes from whichever scope
    // asked for the handler.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new ErrorHandler(context);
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
