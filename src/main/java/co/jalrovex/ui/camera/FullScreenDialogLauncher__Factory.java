package co.jalrovex.ui.camera;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used by Toothpick to create instances of {@link FullScreenDialogLauncher}.
 *
 * This class was generated. DO NOT EDIT!
 */
@SuppressWarnings({
    "unchecked", "checkstyle:emptylineseparator" })
public final class FullScreenDialogLauncher__Factory implements Factory<FullScreenDialogLauncher> {
  @Override
  @SuppressWarnings({
      "unchecked", "checkstyle:emptylineseparator" })
  public FullScreenDialogLauncher createInstance(Scope scope) {
    return new FullScreenDialogLauncher();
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
