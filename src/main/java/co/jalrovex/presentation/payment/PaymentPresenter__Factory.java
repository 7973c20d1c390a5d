/*
 * Assembles a PaymentPresenter for Toothpick by resolving eleven dependencies from the scope
 * passed to createInstance and handing them to the constructor in its parameter order. The
 * repositories, payment interactor, error handler, notifier, resource manager, analytics
 * interactor and screen launcher all come from bindings visible to that scope. A
 * PaymentHistoryItemEntity.PaymentType value comes from the same place. Each call yields a new
 * presenter, because getTargetScope returns its argument and all five flags return false, so no
 * instance is kept.
 */
package co.jalrovex.presentation.payment;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.PaymentHistoryItemEntity;
import co.jalrovex.domain.interactor.PaymentInteractor;
import co.jalrovex.domain.repository.AgreementsRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.PaymentRepository;
import co.jalrovex.navigation.LinkTabScreenLauncher;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentPresenter__Factory implements Factory<PaymentPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public PaymentPresenter createInstance(Scope scope) {
    // Lookups go through getTargetScope, so they follow whatever scope the factory declares, which
    // here is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
    PaymentRepository paymentRepository = targetScope.getInstance(PaymentRepository.class);
    PaymentInteractor paymentInteractor = targetScope.getInstance(PaymentInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SystemMessageNotifier messageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    // The payment type is a plain value fetched by its class with no name. The scope that opens
    // this screen therefore has to bind it, and screens that need different types need different
    // scopes.
    PaymentHistoryItemEntity.PaymentType paymentType = targetScope.getInstance(PaymentHistoryItemEntity.PaymentType.class);
    LinkTabScreenLauncher linkTabScreenLauncher = targetScope.getInstance(LinkTabScreenLauncher.class);
    CoreAnalyticsInteractor coreAnalyticsInteractor = targetScope.getInstance(CoreAnalyticsInteractor.class);
    AgreementsRepository agreementsRepository = targetScope.getInstance(AgreementsRepository.class);
    return new PaymentPresenter(router, contractRepository, paymentRepository, paymentInteractor, errorHandler, messageNotifier, resourceManager, paymentType, linkTabScreenLauncher, coreAnalyticsInteractor, agreementsRepository);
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
