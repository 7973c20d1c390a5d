/*
 * Creates a ReportDetailsServicePresenter for Toothpick by looking up a router, an
 * InternetRepository, a notifier, an error handler and an internet service mapper in the
 * requesting scope. Because getTargetScope returns its argument and every flag is false, the
 * presenter is built in whatever scope asks for it, and a new one is made each time.
 */
package co.jalrovex.presentation.report;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.repository.InternetRepository;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.mapper.InternetServiceModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportDetailsServicePresenter__Factory implements Factory<ReportDetailsServicePresenter> {

  @Override
  public ReportDetailsServicePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // The repository is resolved by type only, so whether this presenter shares an
    // InternetRepository instance with others depends on how the scope binds that type.
    InternetRepository internetRepository = targetScope.getInstance(InternetRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    InternetServiceModelMapper internetServiceModelMapper = targetScope.getInstance(InternetServiceModelMapper.class);
    // Argument order must match the constructor; the mapper comes last here.
    return new ReportDetailsServicePresenter(flowRouter, internetRepository, systemMessageNotifier, errorHandler, internetServiceModelMapper);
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
