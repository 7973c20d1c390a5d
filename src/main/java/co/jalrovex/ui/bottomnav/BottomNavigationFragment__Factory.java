package co.jalrovex.ui.bottomnav;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory used by Toothpick to create instances of {@link BottomNavigationFragment}.
 *
 * This class was generated. DO NOT EDIT!
 */
@SuppressWarnings({
    "unchecked", "checkstyle:emptylineseparator" })
public final class BottomNavigationFragment__Factory implements Factory<BottomNavigationFragment> {
  private MemberInjector<BottomNavigationFragment> memberInjector =
      new BottomNavigationFragment__MemberInjector();

  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public BottomNavigationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BottomNavigationFragment fragment = new BottomNavigationFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
