/*
 * Produces a BalanceDataRepository from a DiapasonBalancesInfoEntityDataMapper and a Retrofit
 * client resolved in the caller's Toothpick scope.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.DiapasonBalancesInfoEntityDataMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link BalanceDataRepository}. */
public final class BalanceDataRepository__Factory implements Factory<BalanceDataRepository> {
  @Override
  public BalanceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The mapper is requested before Retrofit, and a failure on either lookup stops construction,
    // so no repository is ever created half-wired.
    DiapasonBalancesInfoEntityDataMapper balanceInfoMapper = targetScope.getInstance(DiapasonBalancesInfoEntityDataMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new BalanceDataRepository(balanceInfoMapper, retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the five flags is set, which tells Toothpick the repository is unscoped and is neither
   * cached nor released.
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
