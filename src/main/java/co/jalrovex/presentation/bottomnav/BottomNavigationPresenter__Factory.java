/*
 * Produces BottomNavigationPresenter instances for Toothpick from a ContractRepository and a
 * ResourceManager found in the requesting scope, with no FlowRouter involved. With every
 * annotation flag false, each request makes a new presenter rather than sharing one.
 */
package co.jalrovex.presentation.bottomnav;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.domain.repository.ContractRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationPresenter__Factory implements Factory<BottomNavigationPresenter> {
  @Override
  public BottomNavigationPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups go through getTargetScope, which here is just the passed scope, so the bindings come
    // from it or its parents.
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new BottomNavigationPresenter(contractRepository, resourceManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
