/*
 * Builds a BalanceInfoEntityDataMapper for Toothpick, handing it a DateTimeZoneDataMapper resolved
 * from the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class BalanceInfoEntityDataMapper__Factory implements Factory<BalanceInfoEntityDataMapper> {
  @Override
  public BalanceInfoEntityDataMapper createInstance(Scope scope) {
    // DiapasonBalancesInfoEntityDataMapper also receives a DateTimeZoneDataMapper alongside this
    // mapper. Without a shared binding, the two hold separate time-zone mapper instances.
    DateTimeZoneDataMapper p0 = getTargetScope(scope).getInstance(DateTimeZoneDataMapper.class);
    return new BalanceInfoEntityDataMapper(p0);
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
