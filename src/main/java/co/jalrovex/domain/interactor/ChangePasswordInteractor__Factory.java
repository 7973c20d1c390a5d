/*
 * Builds ChangePasswordInteractor instances for Toothpick: the ChangePasswordRepository is
 * resolved from the requesting scope and handed to the constructor. All annotation flags return
 * false, so the injector is not told to scope, share or release the result.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ChangePasswordRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePasswordInteractor__Factory implements Factory<ChangePasswordInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ChangePasswordInteractor createInstance(Scope scope) {
    // getTargetScope returns the given scope, so the lookup starts from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ChangePasswordRepository changePasswordRepository = targetScope.getInstance(co.jalrovex.domain.repository.ChangePasswordRepository.class);
    return new ChangePasswordInteractor(changePasswordRepository);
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
