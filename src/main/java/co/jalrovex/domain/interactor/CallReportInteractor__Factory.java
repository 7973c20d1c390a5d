/*
 * Creates CallReportInteractor instances for Toothpick by resolving a CallReportRepository from
 * the requesting scope and passing it to the constructor; every flag override returns false, so
 * the interactor is unscoped and not kept as a singleton.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.CallReportRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CallReportInteractor__Factory implements Factory<CallReportInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CallReportInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Throws if neither the scope nor its parents hold a binding for this repository, before the
    // interactor is built.
    CallReportRepository callReportRepository = targetScope.getInstance(co.jalrovex.domain.repository.CallReportRepository.class);
    return new CallReportInteractor(callReportRepository);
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
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
