/*
 * Builds a DefaultDesignFeaturesBuilder for Toothpick. It passes the builder a ResourceManager
 * taken from the scope that made the request.
 */
package co.jalrovex.data;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class DefaultDesignFeaturesBuilder__Factory implements Factory<DefaultDesignFeaturesBuilder> {
  @Override
  public DefaultDesignFeaturesBuilder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourceManager p0 = targetScope.getInstance(ResourceManager.class);
    return new DefaultDesignFeaturesBuilder(p0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is the target, so the ResourceManager lookup starts there and then
    // moves up through parent scopes. Because every flag below is false, no builder is cached or
    // shared through this factory.
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
