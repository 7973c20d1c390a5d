/*
 * Builds an OutgoingCallsReportsPresenter for the Toothpick injector. createInstance resolves the
 * same eight dependency types as the incoming-calls factory, including TypeCallReport, from the
 * scope it is given. It passes them to the presenter constructor in declaration order.
 * getTargetScope returns that scope unchanged, and every annotation flag is false, so no scope,
 * singleton or releasable marking applies to the presenter.
 */
package co.jalrovex.presentation.reports;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link OutgoingCallsReportsPresenter}.
 */
public final class OutgoingCallsReportsPresenter__Factory implements Factory<OutgoingCallsReportsPresenter> {

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public OutgoingCallsReportsPresenter createInstance(Scope scope) {
        // Because getTargetScope returns its argument, resolution happens in the caller's scope
        // and any parents it has.
        scope = getTargetScope(scope);
        // TypeCallReport is also pulled from the scope here, so this presenter gets whatever value
        // that scope binds, with nothing in this factory marking it as outgoing.
        co.jalrovex.domain.TypeCallReport type = (co.jalrovex.domain.TypeCallReport) scope.getInstance(co.jalrovex.domain.TypeCallReport.class);
        co.jalrovex.core.mvp.navigation.FlowRouter router = (co.jalrovex.core.mvp.navigation.FlowRouter) scope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
        co.jalrovex.domain.interactor.CallReportInteractor interactor = (co.jalrovex.domain.interactor.CallReportInteractor) scope.getInstance(co.jalrovex.domain.interactor.CallReportInteractor.class);
        co.jalrovex.presentation.mapper.CallReportModelMapper mapper = (co.jalrovex.presentation.mapper.CallReportModelMapper) scope.getInstance(co.jalrovex.presentation.mapper.CallReportModelMapper.class);
        co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = (co.jalrovex.core.ui.notifier.SystemMessageNotifier) scope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
        co.jalrovex.domain.repository.ContractRepository contractRepository = (co.jalrovex.domain.repository.ContractRepository) scope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
        co.jalrovex.network.error.handler.ErrorHandler errorHandler = (co.jalrovex.network.error.handler.ErrorHandler) scope.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
        co.jalrovex.core.mvp.ResourceManager resourceManager = (co.jalrovex.core.mvp.ResourceManager) scope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
        // The constructor call is positional, so the local order above must stay aligned with the
        // presenter's parameter list.
        return new OutgoingCallsReportsPresenter(type, router, interactor, mapper, systemMessageNotifier, contractRepository, errorHandler, resourceManager);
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
    public boolean hasSingletonAnnotation() {
        return false;
    }

    /**
     * Each of these flags returns false, so the injector treats the presenter as carrying no
     * singleton, releasable or scope annotation.
     */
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
