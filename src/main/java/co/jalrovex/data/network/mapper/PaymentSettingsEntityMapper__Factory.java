/*
 * Lets Toothpick build PaymentSettingsEntityMapper objects with the no-argument constructor; the
 * scope passed to createInstance is not read.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PaymentSettingsEntityMapper__Factory implements Factory<co.jalrovex.data.network.mapper.PaymentSettingsEntityMapper> {
  @Override
  public co.jalrovex.data.network.mapper.PaymentSettingsEntityMapper createInstance(Scope scope) {
    return new co.jalrovex.data.network.mapper.PaymentSettingsEntityMapper();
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

  /**
   * Returning the given scope unchanged means the mapper belongs to whichever scope requests it;
   * with the false flags above, that scope keeps no instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
