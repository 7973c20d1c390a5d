/*
 * Creates a SplashPresenter for Toothpick by fetching a flow router, contract and profile
 * repositories and a resource manager from the given scope and handing them to the constructor in
 * that order.
 */
package co.jalrovex.presentation.splash;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashPresenter__Factory implements Factory<SplashPresenter> {
  /**
   * No scope or singleton marker is reported, so each call builds a new presenter.
   */
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public SplashPresenter createInstance(Scope scope) {
    // The scope is used unchanged; a missing binding for any of the four types makes getInstance
    // fail, so no half-built presenter is returned.
    Scope targetScope = getTargetScope(scope);
    FlowRouter localFlowRouter = targetScope.getInstance(FlowRouter.class);
    ContractRepository localContractRepository = targetScope.getInstance(ContractRepository.class);
    ProfileRepository localProfileRepository = targetScope.getInstance(ProfileRepository.class);
    ResourceManager localResourceManager = targetScope.getInstance(ResourceManager.class);
    SplashPresenter splashPresenter = new SplashPresenter(localFlowRouter, localContractRepository, localProfileRepository, localResourceManager);
    return splashPresenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
