/*
 * Builds an UnblockContractUseCase for the Toothpick injector from a BlockContractRepository and a
 * ContractRepository taken from the scope it is given. Every flag method returns false, so the
 * factory declares no scope, singleton or releasable binding.
 */
package co.jalrovex.domain.usecase;

import co.jalrovex.domain.repository.BlockContractRepository;
import co.jalrovex.domain.repository.ContractRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UnblockContractUseCase__Factory implements Factory<UnblockContractUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public UnblockContractUseCase createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so both repositories must be
    // resolvable from that scope or the getInstance calls fail.
    Scope targetScope = getTargetScope(scope);
    BlockContractRepository blockContractRepository = targetScope.getInstance(BlockContractRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    return new UnblockContractUseCase(blockContractRepository, contractRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
}
