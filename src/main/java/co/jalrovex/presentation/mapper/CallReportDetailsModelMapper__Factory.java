/*
 * Creates a CallReportDetailsModelMapper for Toothpick. The ResourceManager it depends on is
 * looked up in the scope passed in. No annotation is reported, so the mapper is neither cached nor
 * tied to a scope and is rebuilt for each request.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class CallReportDetailsModelMapper__Factory implements Factory<CallReportDetailsModelMapper> {
  @Override
  public CallReportDetailsModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The single lookup goes through the target scope, which is the caller's scope unchanged. A
    // resolution failure is not handled here.
    CallReportDetailsModelMapper callReportDetailsModelMapper = new CallReportDetailsModelMapper(scope.getInstance(ResourceManager.class));
    return callReportDetailsModelMapper;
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
