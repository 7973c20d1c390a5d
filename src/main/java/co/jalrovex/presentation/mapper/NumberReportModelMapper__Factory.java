/*
 * Creates a NumberReportModelMapper for Toothpick, supplying the ResourceManager looked up in the
 * given scope. The mapper is reported as carrying no singleton, releasable or scope annotation, so
 * it is rebuilt for each request.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class NumberReportModelMapper__Factory implements Factory<NumberReportModelMapper> {
  @Override
  public NumberReportModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup runs against the scope returned by getTargetScope, which is the one passed in.
    // Any lookup exception is left to the caller.
    NumberReportModelMapper numberReportModelMapper = new NumberReportModelMapper(scope.getInstance(ResourceManager.class));
    return numberReportModelMapper;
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
