/*
 * Supplies NoContractsAvailableFragment to Toothpick by calling its no-argument constructor and
 * then passing the new fragment and the requesting scope to
 * NoContractsAvailableFragment__MemberInjector, which sets its repository and router fields. All
 * flags are false, so each request yields a separate, uncached fragment.
 */
package co.jalrovex.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NoContractsAvailableFragment__Factory implements Factory<NoContractsAvailableFragment> {
  /**
   * One injector is created with the factory and reused for every fragment it builds.
   */
  private MemberInjector<NoContractsAvailableFragment> memberInjector = new NoContractsAvailableFragment__MemberInjector();

  @Override
  public NoContractsAvailableFragment createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    NoContractsAvailableFragment noContractsAvailableFragment = new NoContractsAvailableFragment();
    // The fragment is returned only after its fields are filled, so callers never see it
    // uninjected.
    memberInjector.inject(noContractsAvailableFragment, toothpickParentScope);
    return noContractsAvailableFragment;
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
