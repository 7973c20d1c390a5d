/*
 * Produces a ReportDetailsNumberPresenter for Toothpick by resolving a router, a call report
 * repository, a message notifier, a number report mapper and an error handler from the requesting
 * scope. Each call to createInstance constructs a new presenter, because no flag marks it as a
 * singleton or ties it to a scope.
 */
package co.jalrovex.presentation.report;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.CallReportRepository;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.NumberReportModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportDetailsNumberPresenter__Factory implements Factory<ReportDetailsNumberPresenter> {

  @Override
  public ReportDetailsNumberPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    CallReportRepository callReportRepository = targetScope.getInstance(CallReportRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    NumberReportModelMapper numberReportModelMapper = targetScope.getInstance(NumberReportModelMapper.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The arguments are positional, and the repository comes second, as in the constructor, not in
    // the order the lookups happen.
    return new ReportDetailsNumberPresenter(flowRouter, callReportRepository, systemMessageNotifier, numberReportModelMapper, errorHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Toothpick reads these flags to decide caching and release, and all of them being false means
   * nothing is kept after creation.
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
