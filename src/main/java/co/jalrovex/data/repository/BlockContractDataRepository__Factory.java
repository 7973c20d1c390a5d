/*
 * Builds a BlockContractDataRepository from a ContractBlockStatusEntityMapper and Retrofit. When
 * none of these mappers is bound directly, resolving the mapper starts a chain through the other
 * factories: the block status mapper, then its item mapper, then a DateTimeZoneDataMapper, all
 * from the same scope.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.block.ContractBlockStatusEntityMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link BlockContractDataRepository}. */
public final class BlockContractDataRepository__Factory implements Factory<BlockContractDataRepository> {
  @Override
  public BlockContractDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContractBlockStatusEntityMapper entityDataMapper = targetScope.getInstance(ContractBlockStatusEntityMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    // Arguments go in constructor order, with the mapper first and Retrofit second.
    return new BlockContractDataRepository(entityDataMapper, retrofit);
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
