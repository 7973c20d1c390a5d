/*
 * Builds an InternetServiceEntityDataMapper for Toothpick, handing it a DateTimeZoneDataMapper
 * resolved from the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class InternetServiceEntityDataMapper__Factory implements Factory<InternetServiceEntityDataMapper> {
  @Override
  public InternetServiceEntityDataMapper createInstance(Scope scope) {
    // The lookup starts in the requesting scope and moves up to its parents. Because the time-zone
    // mapper's factory reports no singleton, a new one is made unless a binding supplies it.
    DateTimeZoneDataMapper p0 = getTargetScope(scope).getInstance(DateTimeZoneDataMapper.class);
    return new InternetServiceEntityDataMapper(p0);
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
    // False means the mapper is not pinned to any scope, so each scope in which it is requested
    // can create one.
    return false;
  }
}
