/*
 * Lets Toothpick build TariffHistoryEntityDataMapper objects around the DateTimeZoneDataMapper
 * available in the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TariffHistoryEntityDataMapper__Factory implements Factory<co.jalrovex.data.network.mapper.TariffHistoryEntityDataMapper> {
  @Override
  public co.jalrovex.data.network.mapper.TariffHistoryEntityDataMapper createInstance(Scope scope) {
    // getTargetScope returns the scope it receives, so the lookup happens where the history mapper
    // was asked for, falling back to parent scopes.
    Scope scope1 = getTargetScope(scope);
    Object param1 = scope1.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    return new co.jalrovex.data.network.mapper.TariffHistoryEntityDataMapper((co.jalrovex.data.network.mapper.DateTimeZoneDataMapper) param1);
  }

  /**
   * All flags are false, so Toothpick keeps no history mapper between requests.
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
