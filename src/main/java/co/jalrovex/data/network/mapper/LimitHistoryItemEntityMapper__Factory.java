/*
 * Lets Toothpick build LimitHistoryItemEntityMapper objects from two dependencies taken from the
 * requesting scope: a DateTimeZoneDataMapper and a LimitHistoryStatusMapper, the latter produced
 * by its own no-argument factory in this package.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LimitHistoryItemEntityMapper__Factory implements Factory<co.jalrovex.data.network.mapper.LimitHistoryItemEntityMapper> {
  @Override
  public co.jalrovex.data.network.mapper.LimitHistoryItemEntityMapper createInstance(Scope scope) {
    // Because getTargetScope hands back the same scope, both lookups happen where the item mapper
    // was requested.
    Scope scope1 = getTargetScope(scope);
    Object param1 = scope1.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    Object param2 = scope1.getInstance(co.jalrovex.data.network.mapper.LimitHistoryStatusMapper.class);
    return new co.jalrovex.data.network.mapper.LimitHistoryItemEntityMapper((co.jalrovex.data.network.mapper.DateTimeZoneDataMapper) param1, (co.jalrovex.data.network.mapper.LimitHistoryStatusMapper) param2);
  }

  /**
   * All flags are false, so Toothpick keeps no instance and each request repeats both lookups.
   */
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
