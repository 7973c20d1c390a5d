/*
 * Builds a ContractEntityDataMapper for Toothpick from a ContractStatusEntityMapper resolved in
 * the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ContractEntityDataMapper__Factory implements Factory<ContractEntityDataMapper> {
  @Override
  public ContractEntityDataMapper createInstance(Scope scope) {
    // IksAuthenticator__Factory requests this mapper, so it is built in whatever scope the
    // authenticator is requested from. The status mapper is looked up in that same scope.
    ContractStatusEntityMapper p0 = getTargetScope(scope).getInstance(ContractStatusEntityMapper.class);
    return new ContractEntityDataMapper(p0);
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
