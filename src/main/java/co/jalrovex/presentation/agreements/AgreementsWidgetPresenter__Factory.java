/*
 * Builds an AgreementsWidgetPresenter for Toothpick by taking its agreements repository and flow
 * router from the requesting scope and passing them to the constructor in that order. All five
 * annotation flags return false, and the target scope is the caller's own scope, so the presenter
 * is neither cached nor moved to another scope.
 */
package co.jalrovex.presentation.agreements;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.AgreementsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AgreementsWidgetPresenter__Factory implements Factory<AgreementsWidgetPresenter> {
  @Override
  public AgreementsWidgetPresenter createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    AgreementsRepository param1 = scope1.getInstance(co.jalrovex.domain.repository.AgreementsRepository.class);
    co.jalrovex.core.mvp.navigation.FlowRouter param2 = scope1.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    return new AgreementsWidgetPresenter(param1, param2);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
