/*
 * Creates CoreAnalyticsInteractorProvider instances for Toothpick: the Analytics object is
 * resolved from the scope handed in and passed to the constructor. Because every annotation flag
 * returns false, the injector is told the provider has no scope of its own and is not to be kept
 * as a singleton.
 */
package co.jalrovex.di.provider;

import co.jalrovex.core_analytics.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CoreAnalyticsInteractorProvider__Factory implements Factory<CoreAnalyticsInteractorProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CoreAnalyticsInteractorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Analytics analytics = targetScope.getInstance(co.jalrovex.core_analytics.Analytics.class);
    return new CoreAnalyticsInteractorProvider(analytics);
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
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
