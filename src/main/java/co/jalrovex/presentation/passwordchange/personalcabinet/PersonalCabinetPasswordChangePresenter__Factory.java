/*
 * Toothpick factory that builds a PersonalCabinetPasswordChangePresenter from seven dependencies
 * resolved in the requesting scope. createInstance looks each one up and passes them positionally
 * to the constructor, so the lookup sequence must match the parameter order. Every annotation
 * query returns false, so the presenter is neither scoped nor kept as a singleton by this factory.
 */
package co.jalrovex.presentation.passwordchange.personalcabinet;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.data.repository.ContractDataRepository;
import co.jalrovex.domain.interactor.ChangePasswordInteractor;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class PersonalCabinetPasswordChangePresenter__Factory implements Factory<PersonalCabinetPasswordChangePresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public PersonalCabinetPasswordChangePresenter createInstance(Scope scope) {
    // All seven lookups use this one scope, and getTargetScope returns exactly the scope that was
    // passed in.
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ChangePasswordInteractor changePasswordInteractor = targetScope.getInstance(ChangePasswordInteractor.class);
    // The contract source is requested by the concrete ContractDataRepository class, not by the
    // ContractRepository interface that the PPPoE factory uses. The scope must therefore provide
    // that class itself.
    ContractDataRepository contractDataRepository = targetScope.getInstance(ContractDataRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    GetDesignFeaturesUseCase getDesignFeaturesUseCase = targetScope.getInstance(GetDesignFeaturesUseCase.class);
    // The arguments are passed by position: router, resources, interactor, contract repository,
    // notifier, error handler and features use case. Reordering the constructor without updating
    // this call would hand values to the wrong parameters wherever the types happen to allow it.
    return new PersonalCabinetPasswordChangePresenter(router, resourceManager, changePasswordInteractor, contractDataRepository, systemMessageNotifier, errorHandler, getDesignFeaturesUseCase);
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
