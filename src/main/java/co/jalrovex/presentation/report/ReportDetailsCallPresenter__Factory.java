/*
 * Creates a ReportDetailsCallPresenter from a Toothpick scope. createInstance fetches six
 * dependencies, including a TypeCallReport bound into that scope, and passes them to the
 * constructor. No singleton or scope flag is set, so every request builds a new presenter.
 */
package co.jalrovex.presentation.report;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.TypeCallReport;
import co.jalrovex.domain.interactor.CallReportInteractor;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.CallReportDetailsModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportDetailsCallPresenter__Factory implements Factory<ReportDetailsCallPresenter> {

  @Override
  public ReportDetailsCallPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    CallReportDetailsModelMapper callReportDetailsModelMapper = targetScope.getInstance(CallReportDetailsModelMapper.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The report is looked up by type, so it comes from the TypeCallReport binding visible from
    // this scope, and presenters built from the same scope chain share that binding.
    TypeCallReport report = targetScope.getInstance(TypeCallReport.class);
    CallReportInteractor callReportInteractor = targetScope.getInstance(CallReportInteractor.class);
    // The constructor takes its arguments by position, and the order here differs from the lookup
    // order above, so check it against the constructor when parameters change.
    return new ReportDetailsCallPresenter(flowRouter, systemMessageNotifier, callReportDetailsModelMapper, errorHandler, report, callReportInteractor);
  }

  /**
   * Returning the incoming scope builds the presenter wherever it is requested rather than in a
   * fixed ancestor scope, which agrees with hasScopeAnnotation returning false.
   */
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
