/*
 * Toothpick factory that builds a PppoePasswordChangePresenter from eight dependencies in the
 * requesting scope. createInstance resolves each one by its declared type and calls the
 * constructor with them in the same order. The annotation queries all answer false, so neither
 * scoping nor singleton caching comes from this factory.
 */
package co.jalrovex.presentation.passwordchange.pppoe;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.ChangePppoePasswordInteractor;
import co.jalrovex.domain.repository.ChangePppoePasswordRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class PppoePasswordChangePresenter__Factory implements Factory<PppoePasswordChangePresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public PppoePasswordChangePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    // Both an interactor and a repository for the PPPoE password change are resolved here and
    // handed over as separate arguments.
    ChangePppoePasswordInteractor changePasswordInteractor = targetScope.getInstance(ChangePppoePasswordInteractor.class);
    ChangePppoePasswordRepository changePasswordRepository = targetScope.getInstance(ChangePppoePasswordRepository.class);
    // The contract source is requested through the ContractRepository interface, so any
    // implementation bound to that interface in the scope is accepted.
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    GetDesignFeaturesUseCase getDesignFeaturesUseCase = targetScope.getInstance(GetDesignFeaturesUseCase.class);
    // The eight arguments are positional and follow the lookup order above: router, resources,
    // interactor, repository, contracts, notifier, error handler and features use case. A change
    // to the constructor signature has to be made here as well.
    return new PppoePasswordChangePresenter(router, resourceManager, changePasswordInteractor, changePasswordRepository, contractRepository, systemMessageNotifier, errorHandler, getDesignFeaturesUseCase);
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
