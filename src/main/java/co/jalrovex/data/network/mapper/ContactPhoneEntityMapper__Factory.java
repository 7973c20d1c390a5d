/*
 * Supplies Toothpick with a ContactPhoneEntityMapper made by its no-argument constructor. No
 * dependency is looked up.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ContactPhoneEntityMapper__Factory implements Factory<ContactPhoneEntityMapper> {
  @Override
  public ContactPhoneEntityMapper createInstance(Scope scope) {
    // Since nothing is resolved, this factory cannot fail on a missing binding.
    // ContractParamsEntityDataMapper__Factory requests this type.
    return new ContactPhoneEntityMapper();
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
