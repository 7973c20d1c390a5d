/*
 * Creates an AppealMessageModelMapper for Toothpick. Its constructor takes no arguments, so
 * nothing is resolved from the scope. The mapper is reported as unannotated, meaning each request
 * gets a new instance.
 */
package co.jalrovex.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppealMessageModelMapper__Factory implements Factory<AppealMessageModelMapper> {
  @Override
  public AppealMessageModelMapper createInstance(Scope scope) {
    // The scope argument is never used here, not even through getTargetScope, because the mapper
    // has no dependencies to look up.
    AppealMessageModelMapper appealMessageModelMapper = new AppealMessageModelMapper();
    return appealMessageModelMapper;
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
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
