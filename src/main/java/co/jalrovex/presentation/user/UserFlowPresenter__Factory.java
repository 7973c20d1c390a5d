/*
 * Supplies UserFlowPresenter instances to Toothpick: createInstance resolves a router, contract
 * repository, message notifier, resource manager and auth holder from the given scope and hands
 * them to the presenter's constructor in that order. Every flag method returns false, so nothing
 * is cached and each request builds a new presenter.
 */
package co.jalrovex.presentation.user;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class UserFlowPresenter__Factory implements Factory<UserFlowPresenter> {
  @Override
  public UserFlowPresenter createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so dependencies come from it or, failing
    // that, from its parents.
    Scope toothpickParentScope = getTargetScope(scope);
    FlowRouter flowRouter = toothpickParentScope.getInstance(FlowRouter.class);
    ContractRepository contractRepository = toothpickParentScope.getInstance(ContractRepository.class);
    SystemMessageNotifier systemMessageNotifier = toothpickParentScope.getInstance(SystemMessageNotifier.class);
    ResourceManager resourceManager = toothpickParentScope.getInstance(ResourceManager.class);
    AuthHolder authHolder = toothpickParentScope.getInstance(AuthHolder.class);
    return new UserFlowPresenter(flowRouter, contractRepository, systemMessageNotifier, resourceManager, authHolder);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the scope unchanged means no ancestor scope is picked to do the resolving.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
