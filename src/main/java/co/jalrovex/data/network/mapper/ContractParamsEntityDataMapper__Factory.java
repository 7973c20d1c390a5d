/*
 * Assembles a ContractParamsEntityDataMapper for Toothpick from three mappers found in the
 * requesting scope: a DateTimeZoneDataMapper, a ContactPhoneEntityMapper and a
 * ContactEmailEntityMapper.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ContractParamsEntityDataMapper__Factory implements Factory<ContractParamsEntityDataMapper> {
  @Override
  public ContractParamsEntityDataMapper createInstance(Scope scope) {
    // One target scope serves all three lookups, taken in constructor order. None of the three
    // dependency factories reports a scope or singleton annotation, so without bindings each one
    // is a new instance.
    Scope targetScope = getTargetScope(scope);
    DateTimeZoneDataMapper p0 = targetScope.getInstance(DateTimeZoneDataMapper.class);
    ContactPhoneEntityMapper p1 = targetScope.getInstance(ContactPhoneEntityMapper.class);
    ContactEmailEntityMapper p2 = targetScope.getInstance(ContactEmailEntityMapper.class);
    return new ContractParamsEntityDataMapper(p0, p1, p2);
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
