/*
 * Supplies SupportDataRepository instances to Toothpick by fetching the Retrofit client from the
 * requesting scope and handing it to the constructor; the boolean overrides all return false, so
 * no scope, singleton or release handling is declared for the type.
 */
package co.jalrovex.data.repository;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class SupportDataRepository__Factory implements Factory<SupportDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public SupportDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope has no Retrofit binding, this lookup throws before any repository is
    // constructed.
    Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new SupportDataRepository(retrofit);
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
