/*
 * Sets a NoContractsAvailableFragment's profileRepository and router fields from a Toothpick
 * scope. Unlike AppActivity's injector, it calls no superclass injector, so only these two fields
 * are filled.
 */
package co.jalrovex.ui;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.ProfileRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NoContractsAvailableFragment__MemberInjector implements MemberInjector<NoContractsAvailableFragment> {
  @Override
  public void inject(NoContractsAvailableFragment target, Scope scope) {
    target.profileRepository = scope.getInstance(ProfileRepository.class);
    target.router = scope.getInstance(FlowRouter.class);
  }
}
