/*
 * Supplies Toothpick with ContractBlockStatusItemEntityMapper instances, each built from a
 * DateTimeZoneDataMapper looked up in the requesting scope. The block status mapper factory asks
 * for this type.
 */
package co.jalrovex.data.network.mapper.block;

import co.jalrovex.data.network.mapper.DateTimeZoneDataMapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ContractBlockStatusItemEntityMapper}. */
public final class ContractBlockStatusItemEntityMapper__Factory implements Factory<ContractBlockStatusItemEntityMapper> {
  @Override
  public ContractBlockStatusItemEntityMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot supply a DateTimeZoneDataMapper, Toothpick throws here and no mapper is
    // built.
    DateTimeZoneDataMapper dateTimeZoneDataMapper = targetScope.getInstance(DateTimeZoneDataMapper.class);
    return new ContractBlockStatusItemEntityMapper(dateTimeZoneDataMapper);
  }

  /**
   * Returning the given scope unchanged keeps resolution in whatever scope made the request.
   */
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
}
