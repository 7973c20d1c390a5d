/*
 * Builds AutoPayFlowFragment instances for Toothpick. createInstance calls the no-arg constructor
 * and then passes the fragment to AutoPayFlowFragment__MemberInjector, which fills its fields from
 * the scope that asked for it. Every annotation flag returns false, so Toothpick is not asked to
 * tie the instance to a scope or keep it as a singleton.
 */
package co.jalrovex.ui.autopay;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AutoPayFlowFragment__Factory implements Factory<AutoPayFlowFragment> {
  private MemberInjector<AutoPayFlowFragment> memberInjector = new AutoPayFlowFragment__MemberInjector();

  @Override public AutoPayFlowFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AutoPayFlowFragment autoPayFlowFragment = new AutoPayFlowFragment();
    // Injection runs after construction, so the fragment's constructor cannot yet see any injected
    // field.
    memberInjector.inject(autoPayFlowFragment, targetScope);
    return autoPayFlowFragment;
  }

  /**
   * Returns the caller's scope unchanged, so dependencies come from whichever scope requested the
   * fragment.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
