/*
 * Builds CameraInteractor instances for Toothpick: a CameraRepository, a ContractRepository and a
 * ConnectionHelper are resolved from the requesting scope and passed to the constructor in that
 * order. All flag overrides return false, so the interactor is declared unscoped and is not cached
 * as a singleton.
 */
package co.jalrovex.domain;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.utils.ConnectionHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class CameraInteractor__Factory implements Factory<CameraInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CameraInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CameraRepository comes from the interactor's own package, while ContractRepository comes
    // from the repository package; the scope must bind both.
    CameraRepository cameraRepository = targetScope.getInstance(co.jalrovex.domain.CameraRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    ConnectionHelper networkConnectionHelper = targetScope.getInstance(co.jalrovex.utils.ConnectionHelper.class);
    return new CameraInteractor(cameraRepository, contractRepository, networkConnectionHelper);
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
