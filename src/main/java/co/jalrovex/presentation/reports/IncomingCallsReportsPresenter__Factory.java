/*
 * Builds an IncomingCallsReportsPresenter for the Toothpick injector. createInstance looks up
 * eight dependencies in the scope it is given and passes them to the presenter constructor in a
 * fixed order. getTargetScope leaves that scope unchanged, and each of the five annotation flags
 * reports false, so the presenter carries no scope, singleton or releasable marking.
 */
package co.jalrovex.presentation.reports;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link IncomingCallsReportsPresenter}.
 */
public final class IncomingCallsReportsPresenter__Factory implements Factory<IncomingCallsReportsPresenter> {

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public IncomingCallsReportsPresenter createInstance(Scope scope) {
        // Lookups go through whatever scope getTargetScope returns; here that is the caller's own
        // scope, so every dependency below must be bound there or in a parent scope.
        scope = getTargetScope(scope);
        // The report type comes from the scope rather than being fixed here, so which
        // TypeCallReport the scope binds decides the kind of report the presenter serves.
        co.jalrovex.domain.TypeCallReport type = (co.jalrovex.domain.TypeCallReport) scope.getInstance(co.jalrovex.domain.TypeCallReport.class);
        co.jalrovex.core.mvp.navigation.FlowRouter router = (co.jalrovex.core.mvp.navigation.FlowRouter) scope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
        co.jalrovex.domain.interactor.CallReportInteractor interactor = (co.jalrovex.domain.interactor.CallReportInteractor) scope.getInstance(co.jalrovex.domain.interactor.CallReportInteractor.class);
        co.jalrovex.presentation.mapper.CallReportModelMapper mapper = (co.jalrovex.presentation.mapper.CallReportModelMapper) scope.getInstance(co.jalrovex.presentation.mapper.CallReportModelMapper.class);
        co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = (co.jalrovex.core.ui.notifier.SystemMessageNotifier) scope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
        co.jalrovex.domain.repository.ContractRepository contractRepository = (co.jalrovex.domain.repository.ContractRepository) scope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
        co.jalrovex.network.error.handler.ErrorHandler errorHandler = (co.jalrovex.network.error.handler.ErrorHandler) scope.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
        co.jalrovex.core.mvp.ResourceManager resourceManager = (co.jalrovex.core.mvp.ResourceManager) scope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
        // Arguments are positional, so their order must follow the presenter constructor's
        // parameter list whenever that changes.
        return new IncomingCallsReportsPresenter(type, router, interactor, mapper, systemMessageNotifier, contractRepository, errorHandler, resourceManager);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * Returning false from these flags tells Toothpick the presenter type carries no such
     * annotation.
     */
    @Override
    public boolean hasReleasableAnnotation() {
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

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
