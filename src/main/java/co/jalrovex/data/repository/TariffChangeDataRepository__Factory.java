/*
 * Creates TariffChangeDataRepository objects for Toothpick, resolving a DateTimeZoneDataMapper and
 * the Retrofit client from the requesting scope and passing both to the constructor. Every flag
 * override returns false, so the type is treated as unscoped and is not shared as a singleton.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.DateTimeZoneDataMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffChangeDataRepository__Factory implements Factory<TariffChangeDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public TariffChangeDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DateTimeZoneDataMapper dateTimeZoneDataMapper = targetScope.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    // Argument order must follow the constructor's parameter order: mapper first, then Retrofit.
    return new TariffChangeDataRepository(dateTimeZoneDataMapper, retrofit);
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
