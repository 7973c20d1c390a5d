/*
 * Builds a SendAppealMessageUseCase for the Toothpick injector from a HelpDeskRepository and a
 * ContractRepository taken from the scope it is given. Every flag method returns false, so the
 * factory declares no scope, singleton or releasable binding.
 */
package co.jalrovex.domain.usecase;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.HelpDeskRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendAppealMessageUseCase__Factory implements Factory<SendAppealMessageUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SendAppealMessageUseCase createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so both repositories must be
    // resolvable from that scope or the getInstance calls fail.
    Scope targetScope = getTargetScope(scope);
    HelpDeskRepository helpDeskRepository = targetScope.getInstance(HelpDeskRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    return new SendAppealMessageUseCase(helpDeskRepository, contractRepository);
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
