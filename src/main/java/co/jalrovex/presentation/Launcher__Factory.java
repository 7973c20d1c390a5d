/*
 * Toothpick factory that builds a Launcher from an AuthHolder and a FlowRouter, both resolved in
 * the requesting scope. The annotation queries all return false, so the factory leaves the
 * Launcher unscoped and uncached.
 */
package co.jalrovex.presentation;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.network.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class Launcher__Factory implements Factory<Launcher> {
  @Override
  @SuppressWarnings("unchecked")
  public Launcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups follow the constructor's parameter order, holder first and router second; a
    // change to that constructor must be mirrored here.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    return new Launcher(authHolder, router);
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
