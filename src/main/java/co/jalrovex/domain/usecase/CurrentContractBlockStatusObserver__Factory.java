package co.jalrovex.domain.usecase;

import co.jalrovex.domain.repository.BlockContractRepository;
import co.jalrovex.domain.repository.ContractRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrentContractBlockStatusObserver__Factory implements Factory<CurrentContractBlockStatusObserver> {
  @Override
  @SuppressWarnings("unchecked")
  public CurrentContractBlockStatusObserver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    BlockContractRepository blockContractRepository = targetScope.getInstance(BlockContractRepository.class);
    return new CurrentContractBlockStatusObserver(contractRepository, blockContractRepository);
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
