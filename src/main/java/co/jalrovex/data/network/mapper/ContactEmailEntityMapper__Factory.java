/*
 * Supplies Toothpick with a ContactEmailEntityMapper made by its no-argument constructor. No
 * dependency is looked up.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ContactEmailEntityMapper__Factory implements Factory<ContactEmailEntityMapper> {
  @Override
  public ContactEmailEntityMapper createInstance(Scope scope) {
    // Since nothing is resolved, this factory cannot fail on a missing binding.
    // ContractParamsEntityDataMapper__Factory requests this type.
    return new ContactEmailEntityMapper();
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
