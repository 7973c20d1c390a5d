/*
 * Supplies ContractApiProvider instances to Toothpick by resolving the Retrofit client from the
 * requesting scope and passing it to the constructor. The flag overrides all return false, so
 * nothing marks the provider as scoped, singleton or releasable.
 */
package co.jalrovex.di.provider;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractApiProvider__Factory implements Factory<ContractApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ContractApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A missing Retrofit binding makes this lookup throw, so no provider is built.
    Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new ContractApiProvider(retrofit);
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
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
