/*
 * Supplies Toothpick with a ContractStatusEntityMapper made by its no-argument constructor. No
 * dependency is looked up.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ContractStatusEntityMapper__Factory implements Factory<ContractStatusEntityMapper> {
  @Override
  public ContractStatusEntityMapper createInstance(Scope scope) {
    // Both ContractEntityDataMapper and DashboardEntityDataMapper request this type. Unless a
    // binding shares one, each of them holds its own instance made here.
    return new ContractStatusEntityMapper();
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
