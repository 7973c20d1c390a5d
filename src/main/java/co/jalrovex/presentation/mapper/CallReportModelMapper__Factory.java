/*
 * Creates a CallReportModelMapper for Toothpick, injecting the ResourceManager obtained from the
 * given scope. All annotation flags are false, so a new mapper is built for every injection point
 * that asks for one.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class CallReportModelMapper__Factory implements Factory<CallReportModelMapper> {
  @Override
  public CallReportModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The ResourceManager comes from the caller's scope or its parents. Any exception from
    // getInstance propagates out of createInstance.
    CallReportModelMapper callReportModelMapper = new CallReportModelMapper(scope.getInstance(ResourceManager.class));
    return callReportModelMapper;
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
