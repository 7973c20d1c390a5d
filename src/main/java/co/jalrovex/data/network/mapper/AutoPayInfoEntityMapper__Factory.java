/*
 * Builds an AutoPayInfoEntityMapper for Toothpick, handing it a DateTimeZoneDataMapper resolved
 * from the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class AutoPayInfoEntityMapper__Factory implements Factory<AutoPayInfoEntityMapper> {
  @Override
  public AutoPayInfoEntityMapper createInstance(Scope scope) {
    // The DateTimeZoneDataMapper factory reports neither a scope nor a singleton annotation.
    // Unless a binding supplies a shared instance, this mapper gets its own new one.
    DateTimeZoneDataMapper p0 = getTargetScope(scope).getInstance(DateTimeZoneDataMapper.class);
    return new AutoPayInfoEntityMapper(p0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
