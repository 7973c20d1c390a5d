/*
 * Builds a TelephonyNumbersReportsPresenter for the Toothpick injector. createInstance resolves
 * six dependencies from the caller's scope, then calls the presenter constructor with them in
 * order: a router, a call-report interactor, a call-report repository, a notifier, an error
 * handler and a contract repository. Both the interactor and the repository for call reports are
 * requested, so the scope must bind both. All annotation flags report false.
 */
package co.jalrovex.presentation.reports;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link TelephonyNumbersReportsPresenter}.
 */
public final class TelephonyNumbersReportsPresenter__Factory implements Factory<TelephonyNumbersReportsPresenter> {

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public TelephonyNumbersReportsPresenter createInstance(Scope scope) {
        // getTargetScope returns its argument, so lookups stay in the scope the caller passed.
        scope = getTargetScope(scope);
        co.jalrovex.core.mvp.navigation.FlowRouter router = (co.jalrovex.core.mvp.navigation.FlowRouter) scope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
        co.jalrovex.domain.interactor.CallReportInteractor interactor = (co.jalrovex.domain.interactor.CallReportInteractor) scope.getInstance(co.jalrovex.domain.interactor.CallReportInteractor.class);
        // This factory asks for CallReportRepository directly, alongside the interactor resolved
        // above.
        co.jalrovex.domain.repository.CallReportRepository callReportRepository = (co.jalrovex.domain.repository.CallReportRepository) scope.getInstance(co.jalrovex.domain.repository.CallReportRepository.class);
        co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = (co.jalrovex.core.ui.notifier.SystemMessageNotifier) scope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
        co.jalrovex.network.error.handler.ErrorHandler errorHandler = (co.jalrovex.network.error.handler.ErrorHandler) scope.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
        co.jalrovex.domain.repository.ContractRepository contractRepository = (co.jalrovex.domain.repository.ContractRepository) scope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
        // The argument order must track the constructor's parameter list, because the call is
        // positional.
        return new TelephonyNumbersReportsPresenter(router, interactor, callReportRepository, systemMessageNotifier, errorHandler, contractRepository);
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
     * Each flag returning false means no singleton, provides-singleton, scope or releasable
     * annotation applies.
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
