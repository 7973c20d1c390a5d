/*
 * Lets Toothpick build TariffEntityDataMapper objects from a DateTimeZoneDataMapper and a
 * TariffForChangeEntityDataMapper fetched from the requesting scope; the second is made by its own
 * no-argument factory in this package.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TariffEntityDataMapper__Factory implements Factory<co.jalrovex.data.network.mapper.TariffEntityDataMapper> {
  @Override
  public co.jalrovex.data.network.mapper.TariffEntityDataMapper createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    Object param1 = scope1.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    // Both lookups run in the same scope and in constructor-parameter order, and each result is
    // cast back to its requested class.
    Object param2 = scope1.getInstance(co.jalrovex.data.network.mapper.TariffForChangeEntityDataMapper.class);
    return new co.jalrovex.data.network.mapper.TariffEntityDataMapper((co.jalrovex.data.network.mapper.DateTimeZoneDataMapper) param1, (co.jalrovex.data.network.mapper.TariffForChangeEntityDataMapper) param2);
  }

  /**
   * No flag is set, so a fresh tariff mapper is built per request.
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
