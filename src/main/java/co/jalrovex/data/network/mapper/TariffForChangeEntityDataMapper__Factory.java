/*
 * Lets Toothpick build TariffForChangeEntityDataMapper objects with the no-argument constructor;
 * TariffEntityDataMapper__Factory requests one each time it builds a tariff mapper, and the scope
 * handed to createInstance is not read.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TariffForChangeEntityDataMapper__Factory implements Factory<co.jalrovex.data.network.mapper.TariffForChangeEntityDataMapper> {
  @Override
  public co.jalrovex.data.network.mapper.TariffForChangeEntityDataMapper createInstance(Scope scope) {
    return new co.jalrovex.data.network.mapper.TariffForChangeEntityDataMapper();
  }

  /**
   * Since every flag is false, each such request gets its own instance rather than a shared one.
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
