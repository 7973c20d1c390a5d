/*
 * Creates a DashboardDataRepository from a DashboardEntityDataMapper and a Retrofit client found
 * in the Toothpick scope that requests it.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.DashboardEntityDataMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link DashboardDataRepository}. */
public final class DashboardDataRepository__Factory implements Factory<DashboardDataRepository> {
  @Override
  public DashboardDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The mapper is resolved first and Retrofit second, matching the constructor's parameter
    // order.
    DashboardEntityDataMapper dashboardDataMapper = targetScope.getInstance(DashboardEntityDataMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new DashboardDataRepository(dashboardDataMapper, retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so Toothpick neither caches this repository in a scope nor marks it
   * releasable.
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
