/*
 * Creates a UserNamePresenter for Toothpick from two dependencies, a FlowRouter and a
 * ProfileRepository, both resolved from the scope passed to createInstance. All annotation flags
 * are false, so the presenter is unscoped and a new one is built on every request.
 */
package co.jalrovex.presentation.username;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UserNamePresenter__Factory implements Factory<UserNamePresenter> {
  @Override
  public UserNamePresenter createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    FlowRouter flowRouter = toothpickParentScope.getInstance(FlowRouter.class);
    ProfileRepository profileRepository = toothpickParentScope.getInstance(ProfileRepository.class);
    // Router comes first and repository second, matching the constructor's parameter order.
    return new UserNamePresenter(flowRouter, profileRepository);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
