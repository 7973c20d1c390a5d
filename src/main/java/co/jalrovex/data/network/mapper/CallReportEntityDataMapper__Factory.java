/*
 * Builds a CallReportEntityDataMapper for Toothpick, handing it a DateTimeZoneDataMapper resolved
 * from the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CallReportEntityDataMapper__Factory implements Factory<CallReportEntityDataMapper> {
  @Override
  public CallReportEntityDataMapper createInstance(Scope scope) {
    DateTimeZoneDataMapper p0 = getTargetScope(scope).getInstance(DateTimeZoneDataMapper.class);
    return new CallReportEntityDataMapper(p0);
  }

  /**
   * Returning the requesting scope means the dependency lookup starts where the request was made
   * and falls back to parent scopes.
   */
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
