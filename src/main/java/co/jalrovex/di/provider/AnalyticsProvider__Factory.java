/*
 * Lets Toothpick create AnalyticsProvider instances; the provider's constructor takes no
 * arguments, so createInstance ignores the scope and resolves nothing, and every flag reports the
 * type as unscoped and not a singleton.
 */
package co.jalrovex.di.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AnalyticsProvider__Factory implements Factory<AnalyticsProvider> {
  @Override
  public AnalyticsProvider createInstance(Scope scope) {
    return new AnalyticsProvider();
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
