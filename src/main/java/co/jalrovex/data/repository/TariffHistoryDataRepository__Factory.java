/*
 * Creates TariffHistoryDataRepository objects for Toothpick: the entity mapper and the Retrofit
 * client are looked up in the requesting scope, in that order, and handed to the constructor. No
 * scope, singleton or releasable marking is reported, so the factory asks the injector for no
 * caching of the result.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.TariffHistoryEntityDataMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffHistoryDataRepository__Factory implements Factory<TariffHistoryDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public TariffHistoryDataRepository createInstance(Scope scope) {
    // Lookups go through the scope passed in, since getTargetScope returns it as is.
    Scope targetScope = getTargetScope(scope);
    TariffHistoryEntityDataMapper tariffHistoryEntityDataMapper = targetScope.getInstance(co.jalrovex.data.network.mapper.TariffHistoryEntityDataMapper.class);
    Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new TariffHistoryDataRepository(tariffHistoryEntityDataMapper, retrofit);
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
