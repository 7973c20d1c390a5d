/*
 * Builds a ContractBlockStatusEntityMapper for Toothpick by taking its single item-mapper
 * dependency from the scope that asks for it and passing it to the constructor.
 */
package co.jalrovex.data.network.mapper.block;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ContractBlockStatusEntityMapper}. */
public final class ContractBlockStatusEntityMapper__Factory implements Factory<ContractBlockStatusEntityMapper> {
  @Override
  public ContractBlockStatusEntityMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The item mapper comes from its own factory when no module binds it directly. That factory in
    // turn pulls a DateTimeZoneDataMapper from the same scope, so one request here builds the
    // whole chain.
    ContractBlockStatusItemEntityMapper contractBlockStatusItemEntityMapper = targetScope.getInstance(ContractBlockStatusItemEntityMapper.class);
    return new ContractBlockStatusEntityMapper(contractBlockStatusItemEntityMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, Toothpick treats the mapper as unscoped and builds a new one
   * for each request.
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
}
