/*
 * Lets Toothpick build PaymentHistoryItemEntityMapper objects around a DateTimeZoneDataMapper
 * taken from the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PaymentHistoryItemEntityMapper__Factory implements Factory<co.jalrovex.data.network.mapper.PaymentHistoryItemEntityMapper> {
  @Override
  public co.jalrovex.data.network.mapper.PaymentHistoryItemEntityMapper createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    Object param1 = scope1.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    // The dependency arrives as Object and is cast to DateTimeZoneDataMapper, the class it was
    // looked up by, before reaching the constructor.
    return new co.jalrovex.data.network.mapper.PaymentHistoryItemEntityMapper((co.jalrovex.data.network.mapper.DateTimeZoneDataMapper) param1);
  }

  /**
   * Each flag is false, so Toothpick neither binds the mapper to a scope nor reuses a created
   * instance.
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
