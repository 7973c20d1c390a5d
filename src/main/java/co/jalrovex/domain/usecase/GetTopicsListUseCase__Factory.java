package co.jalrovex.domain.usecase;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.HelpDeskRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTopicsListUseCase__Factory implements Factory<GetTopicsListUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetTopicsListUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HelpDeskRepository helpDeskRepository = targetScope.getInstance(HelpDeskRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    return new GetTopicsListUseCase(helpDeskRepository, contractRepository);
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
