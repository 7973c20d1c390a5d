/*
 * Supplies Toothpick with a DateTimeZoneDataMapper made by its no-argument constructor. No
 * dependency is looked up.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class DateTimeZoneDataMapper__Factory implements Factory<DateTimeZoneDataMapper> {
  @Override
  public DateTimeZoneDataMapper createInstance(Scope scope) {
    // Several mapper factories, such as those for balances and call reports, ask for this type.
    // Unless a binding shares one, each of them receives a separate instance.
    return new DateTimeZoneDataMapper();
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
