/*
 * Wires an AutoPayDataRepository for Toothpick from an AutoPayInfoEntityMapper and a Retrofit
 * client. Both are taken from the requesting scope in the order the constructor expects.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.AutoPayInfoEntityMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link AutoPayDataRepository}. */
public final class AutoPayDataRepository__Factory implements Factory<AutoPayDataRepository> {
  @Override
  public AutoPayDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AutoPayInfoEntityMapper autoPayInfoMapper = targetScope.getInstance(AutoPayInfoEntityMapper.class);
    // The Retrofit instance is whatever the scope binds. Whether it is shared across repositories
    // depends on that binding, not on this factory.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new AutoPayDataRepository(autoPayInfoMapper, retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false here means Toothpick does not mark the repository as releasable.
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
