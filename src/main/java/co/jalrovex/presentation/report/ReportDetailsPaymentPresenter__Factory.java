/*
 * Assembles a ReportDetailsPaymentPresenter for Toothpick from six dependencies resolved in the
 * requesting scope, including a ResourceManager alongside the usual router, notifier, interactor,
 * error handler and mapper. createInstance runs on every request, and the false flags keep the
 * presenter unscoped and not cached.
 */
package co.jalrovex.presentation.report;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.PaymentHistoryInteractor;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.PaymentReportDetailsModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportDetailsPaymentPresenter__Factory implements Factory<ReportDetailsPaymentPresenter> {

  @Override
  public ReportDetailsPaymentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    PaymentHistoryInteractor paymentHistoryInteractor = targetScope.getInstance(PaymentHistoryInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The mapper is resolved by its declared type, PaymentReportDetailsModelMapper, so the local
    // variable name has no effect on which binding is used.
    PaymentReportDetailsModelMapper paymentDetailsModelMapper = targetScope.getInstance(PaymentReportDetailsModelMapper.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    // The mapper goes in fifth and the resource manager last, and this positional order must keep
    // matching the constructor's parameters.
    return new ReportDetailsPaymentPresenter(flowRouter, systemMessageNotifier, paymentHistoryInteractor, errorHandler, paymentDetailsModelMapper, resourceManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false from both releasable flags means Toothpick has no cached instance of this
   * presenter to release when the scope is closed.
   */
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
