/*
 * Assembles a DiapasonBalancesInfoEntityDataMapper for Toothpick from a DateTimeZoneDataMapper and
 * a BalanceInfoEntityDataMapper, both resolved from the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class DiapasonBalancesInfoEntityDataMapper__Factory implements Factory<DiapasonBalancesInfoEntityDataMapper> {
  @Override
  public DiapasonBalancesInfoEntityDataMapper createInstance(Scope scope) {
    // Both lookups use the same scope. The BalanceInfoEntityDataMapper resolved here asks for its
    // own DateTimeZoneDataMapper, so without a shared binding two separate time-zone mappers
    // exist.
    Scope targetScope = getTargetScope(scope);
    DateTimeZoneDataMapper p0 = targetScope.getInstance(DateTimeZoneDataMapper.class);
    BalanceInfoEntityDataMapper p1 = targetScope.getInstance(BalanceInfoEntityDataMapper.class);
    return new DiapasonBalancesInfoEntityDataMapper(p0, p1);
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
