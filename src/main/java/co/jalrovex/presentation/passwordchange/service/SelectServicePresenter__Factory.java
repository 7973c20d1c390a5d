/*
 * Toothpick factory that builds a SelectServicePresenter from six dependencies taken from the
 * requesting scope. The lookups are made in the order of the constructor's parameters, and the
 * results are passed on in that same order. Each annotation query returns false, so the presenter
 * is not scoped or cached through this factory.
 */
package co.jalrovex.presentation.passwordchange.service;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.ChangePppoePasswordRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.InternetRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectServicePresenter__Factory implements Factory<SelectServicePresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SelectServicePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    // The internet service source is requested through the InternetRepository type, and is stored
    // under a local name that differs from that type's name.
    InternetRepository internetServiceRepository = targetScope.getInstance(InternetRepository.class);
    ChangePppoePasswordRepository changePasswordRepository = targetScope.getInstance(ChangePppoePasswordRepository.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The six arguments are passed positionally, matching the constructor's parameter list:
    // router, internet repository, password repository, contracts, notifier and error handler.
    // This call has to follow any change to that list.
    return new SelectServicePresenter(router, internetServiceRepository, changePasswordRepository, contractRepository, systemMessageNotifier, errorHandler);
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
