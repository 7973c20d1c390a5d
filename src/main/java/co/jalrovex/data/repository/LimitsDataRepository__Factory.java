/*
 * Supplies LimitsDataRepository instances built from a limit-history item mapper, a limit-info
 * mapper and Retrofit, all taken from the Toothpick scope passed in.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.LimitHistoryItemEntityMapper;
import co.jalrovex.data.network.mapper.LimitInfoEntityMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link LimitsDataRepository}. */
public final class LimitsDataRepository__Factory implements Factory<LimitsDataRepository> {
  @Override
  public LimitsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The history mapper is requested before the info mapper, mirroring the constructor, which
    // takes the history mapper first.
    LimitHistoryItemEntityMapper historyItemMapper = targetScope.getInstance(LimitHistoryItemEntityMapper.class);
    LimitInfoEntityMapper limitInfoMapper = targetScope.getInstance(LimitInfoEntityMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new LimitsDataRepository(historyItemMapper, limitInfoMapper, retrofit);
  }

  /**
   * Passing the scope straight back means there is no annotated target scope to climb to before
   * dependencies are resolved.
   */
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
