/*
 * Toothpick factory for BottomNavigationController, which needs no constructor arguments. Each
 * annotation query returns false, so the factory attaches the controller to no particular scope
 * and keeps no singleton of it.
 */
package co.jalrovex.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationController__Factory implements Factory<BottomNavigationController> {
  @Override
  @SuppressWarnings("unchecked")
  public BottomNavigationController createInstance(Scope scope) {
    // With no dependencies, createInstance never asks getTargetScope or the scope for anything.
    return new BottomNavigationController();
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
