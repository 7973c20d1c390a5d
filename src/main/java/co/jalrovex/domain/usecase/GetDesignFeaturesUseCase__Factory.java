package co.jalrovex.domain.usecase;

import co.jalrovex.domain.repository.ContractRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDesignFeaturesUseCase__Factory implements Factory<GetDesignFeaturesUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetDesignFeaturesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    return new GetDesignFeaturesUseCase(contractRepository);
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
