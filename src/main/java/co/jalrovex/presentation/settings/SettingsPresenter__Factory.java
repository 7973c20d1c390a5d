/*
 * Builds a SettingsPresenter for the Toothpick injector by pulling ten dependencies from the given
 * scope and passing them to the constructor. These include the profile, contract, auto-pay and
 * agreements repositories, the bottom navigation controller and the design-features use case. All
 * five annotation flags return false, so no instance is cached and every createInstance call
 * yields a new presenter.
 */
package co.jalrovex.presentation.settings;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.AgreementsRepository;
import co.jalrovex.domain.repository.AutoPayRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.ProfileRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.BottomNavigationController;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsPresenter__Factory implements Factory<SettingsPresenter> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public SettingsPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the scope
    // the caller passed in.
    Scope targetScope = getTargetScope(scope);
    FlowRouter localFlowRouter = targetScope.getInstance(FlowRouter.class);
    ProfileRepository localProfileRepository = targetScope.getInstance(ProfileRepository.class);
    ContractRepository localContractRepository = targetScope.getInstance(ContractRepository.class);
    AutoPayRepository localAutoPayRepository = targetScope.getInstance(AutoPayRepository.class);
    ResourceManager localResourceManager = targetScope.getInstance(ResourceManager.class);
    SystemMessageNotifier localSystemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler localErrorHandler = targetScope.getInstance(ErrorHandler.class);
    BottomNavigationController localBottomNavigationController = targetScope.getInstance(BottomNavigationController.class);
    GetDesignFeaturesUseCase localGetDesignFeaturesUseCase = targetScope.getInstance(GetDesignFeaturesUseCase.class);
    AgreementsRepository localAgreementsRepository = targetScope.getInstance(AgreementsRepository.class);
    // Arguments are positional: the ten locals follow the constructor's parameter order, so
    // adding, removing or reordering a SettingsPresenter parameter needs the same change here.
    // Because all ten types differ, two swapped arguments would not compile.
    SettingsPresenter settingsPresenter = new SettingsPresenter(localFlowRouter, localProfileRepository, localContractRepository, localAutoPayRepository, localResourceManager, localSystemMessageNotifier, localErrorHandler, localBottomNavigationController, localGetDesignFeaturesUseCase, localAgreementsRepository);
    return settingsPresenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
