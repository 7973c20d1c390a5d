/*
 * Builds IksCloudMessagingInteractor for Toothpick by resolving an AuthHolder and a
 * CarrotQuestLauncher from the requesting scope and passing them, in that order, to its
 * constructor. The flag methods all return false, so Toothpick keeps no instance and builds one
 * per request.
 */
package co.jalrovex.service.fcm;

import co.jalrovex.network.AuthHolder;
import co.jalrovex.presentation.CarrotQuestLauncher;

import toothpick.Factory;
import toothpick.Scope;

public final class IksCloudMessagingInteractor__Factory implements Factory<IksCloudMessagingInteractor> {
  @Override
  public IksCloudMessagingInteractor createInstance(Scope scope) {
    // Both lookups run against the caller's scope, since getTargetScope returns it unchanged.
    Scope toothpickParentScope = getTargetScope(scope);
    AuthHolder authHolder = toothpickParentScope.getInstance(AuthHolder.class);
    CarrotQuestLauncher carrotQuestLauncher = toothpickParentScope.getInstance(CarrotQuestLauncher.class);
    return new IksCloudMessagingInteractor(authHolder, carrotQuestLauncher);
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
