/*
 * Lets Toothpick build PhoneNumberEntityDataMapper objects around the DateTimeZoneDataMapper held
 * by the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PhoneNumberEntityDataMapper__Factory implements Factory<co.jalrovex.data.network.mapper.PhoneNumberEntityDataMapper> {
  @Override
  public co.jalrovex.data.network.mapper.PhoneNumberEntityDataMapper createInstance(Scope scope) {
    // Resolving through getTargetScope rather than the raw argument keeps createInstance
    // consistent with the scope Toothpick is told to use, which here is that same argument.
    Scope scope1 = getTargetScope(scope);
    Object param1 = scope1.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    return new co.jalrovex.data.network.mapper.PhoneNumberEntityDataMapper((co.jalrovex.data.network.mapper.DateTimeZoneDataMapper) param1);
  }

  /**
   * False flags make every request create a new phone number mapper.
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
