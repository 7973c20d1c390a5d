/*
 * Supplies ProfilePresenter instances to Toothpick by resolving a FlowRouter and a LoginRepository
 * from the requesting scope and passing them, in that order, to the constructor.
 */
package co.jalrovex.presentation.profile;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.LoginRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePresenter__Factory implements Factory<ProfilePresenter> {

  @Override
  public ProfilePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    LoginRepository loginRepository = targetScope.getInstance(LoginRepository.class);
    return new ProfilePresenter(flowRouter, loginRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
   * All five flags return false, so each request gets a new presenter rather than a cached one.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
