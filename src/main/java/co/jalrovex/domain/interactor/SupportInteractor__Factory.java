/*
 * Creates SupportInteractor instances for Toothpick: support, contract and profile repositories
 * are resolved from the requesting scope and passed to the constructor in that order. Every flag
 * override returns false, so this factory neither scopes the interactor nor shares it as a
 * singleton.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.ProfileRepository;
import co.jalrovex.domain.repository.SupportRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SupportInteractor__Factory implements Factory<SupportInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SupportInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SupportRepository supportRepository = targetScope.getInstance(co.jalrovex.domain.repository.SupportRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    // ProfileRepository is requested by its interface type, so whichever implementation the scope
    // binds to it is used; an unbound type throws here.
    ProfileRepository profileRepository = targetScope.getInstance(co.jalrovex.domain.repository.ProfileRepository.class);
    return new SupportInteractor(supportRepository, contractRepository, profileRepository);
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
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
