/*
 * Builds a ReportDetailsTrafficPresenter for Toothpick from five dependencies resolved in the
 * requesting scope: a router, an InternetRepository, a notifier, an error handler and an internet
 * traffic mapper. All flag methods return false, so the presenter is neither cached nor tied to a
 * particular scope, and every request creates a new one.
 */
package co.jalrovex.presentation.report;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.InternetRepository;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.InternetTrafficModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportDetailsTrafficPresenter__Factory implements Factory<ReportDetailsTrafficPresenter> {

  @Override
  public ReportDetailsTrafficPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // The repository is resolved by type, so any InternetRepository binding visible from the scope
    // is the one used here.
    InternetRepository internetRepository = targetScope.getInstance(InternetRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    InternetTrafficModelMapper internetTrafficModelMapper = targetScope.getInstance(InternetTrafficModelMapper.class);
    // The constructor receives these arguments by position, so reordering its parameters requires
    // the same change here.
    return new ReportDetailsTrafficPresenter(flowRouter, internetRepository, systemMessageNotifier, errorHandler, internetTrafficModelMapper);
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
