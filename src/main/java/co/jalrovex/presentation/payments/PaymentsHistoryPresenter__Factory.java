/*
 * Builds a PaymentsHistoryPresenter for the Toothpick injector by looking up each of its seven
 * constructor arguments in the scope it is asked to build in. The injector calls createInstance
 * whenever a presenter is requested. Every flag method returns false, so Toothpick treats the
 * result as unscoped and not a singleton, and each request gets a new presenter.
 */
package co.jalrovex.presentation.payments;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.PaymentHistoryItemEntity;
import co.jalrovex.domain.interactor.PaymentHistoryInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.PaymentHistoryItemModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentsHistoryPresenter__Factory implements Factory<PaymentsHistoryPresenter> {

  @Override
  public PaymentsHistoryPresenter createInstance(Scope scope) {
    // Every lookup below goes through getTargetScope, which returns the given scope unchanged, so
    // dependencies resolve from the requesting scope and its parents.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    PaymentHistoryInteractor paymentHistoryInteractor = targetScope.getInstance(PaymentHistoryInteractor.class);
    PaymentHistoryItemModelMapper paymentHistoryItemModelMapper = targetScope.getInstance(PaymentHistoryItemModelMapper.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    // The payment type is resolved by class alone, like the services, so every presenter built
    // from the same scope chain receives the same PaymentType binding.
    PaymentHistoryItemEntity.PaymentType paymentType = targetScope.getInstance(PaymentHistoryItemEntity.PaymentType.class);
    // Arguments are passed by position, so their order must match the presenter constructor's
    // parameter list.
    return new PaymentsHistoryPresenter(flowRouter, paymentHistoryInteractor, paymentHistoryItemModelMapper, errorHandler, systemMessageNotifier, contractRepository, paymentType);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
