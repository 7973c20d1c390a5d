/*
 * Supplies a ReportDetailsTariffPresenter to Toothpick, resolving a router, a tariff history
 * repository, a notifier, a tariff history mapper and an error handler from the requesting scope.
 * No singleton, releasable or scope flag is set, so each injection request gets a newly
 * constructed presenter, and nothing is kept by the factory.
 */
package co.jalrovex.presentation.report;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.TariffHistoryRepository;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.TariffHistoryModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportDetailsTariffPresenter__Factory implements Factory<ReportDetailsTariffPresenter> {

  @Override
  public ReportDetailsTariffPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // Each lookup is by class with no name qualifier, so the scope chain can supply only one
    // binding per type to this presenter.
    TariffHistoryRepository tariffHistoryRepository = targetScope.getInstance(TariffHistoryRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    TariffHistoryModelMapper tariffHistoryModelMapper = targetScope.getInstance(TariffHistoryModelMapper.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Positional arguments must stay in the constructor's order, with the mapper before the error
    // handler.
    return new ReportDetailsTariffPresenter(flowRouter, tariffHistoryRepository, systemMessageNotifier, tariffHistoryModelMapper, errorHandler);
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
