/*
 * Builds a PasswordChangeVariantsPresenter for Toothpick. createInstance pulls the router, the
 * contract repository, the internet repository and the resource manager from the scope it is
 * given, in the order the constructor takes them, and returns a new presenter on each call. Every
 * flag method returns false, so the factory declares no scope, singleton or releasable binding for
 * the presenter.
 */
package co.jalrovex.presentation.passwordchange.variants;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.InternetRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PasswordChangeVariantsPresenter__Factory implements Factory<PasswordChangeVariantsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public PasswordChangeVariantsPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so each dependency is looked up from the
    // caller's scope and its parents.
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    InternetRepository internetServiceRepository = targetScope.getInstance(InternetRepository.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new PasswordChangeVariantsPresenter(router, contractRepository, internetServiceRepository, resourceManager);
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
