/*
 * Builds a TariffReportsPresenter for the Toothpick injector. createInstance resolves a router, a
 * tariff-history repository, a notifier, an error handler and a contract repository from the scope
 * it receives. It then passes them positionally to the presenter constructor. getTargetScope
 * returns that same scope, and all five annotation flags report false, so the presenter carries no
 * scope, singleton or releasable marking.
 */
package co.jalrovex.presentation.reports.tariff;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link TariffReportsPresenter}.
 */
public final class TariffReportsPresenter__Factory implements Factory<TariffReportsPresenter> {

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public TariffReportsPresenter createInstance(Scope scope) {
        // Lookups stay in the caller's scope because getTargetScope does not redirect it.
        scope = getTargetScope(scope);
        co.jalrovex.core.mvp.navigation.FlowRouter router = (co.jalrovex.core.mvp.navigation.FlowRouter) scope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
        // TariffHistoryRepository is what sets this presenter apart from the other report
        // presenters; the remaining dependencies are shared types.
        co.jalrovex.domain.repository.TariffHistoryRepository tariffHistoryRepository = (co.jalrovex.domain.repository.TariffHistoryRepository) scope.getInstance(co.jalrovex.domain.repository.TariffHistoryRepository.class);
        co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = (co.jalrovex.core.ui.notifier.SystemMessageNotifier) scope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
        co.jalrovex.network.error.handler.ErrorHandler errorHandler = (co.jalrovex.network.error.handler.ErrorHandler) scope.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
        co.jalrovex.domain.repository.ContractRepository contractRepository = (co.jalrovex.domain.repository.ContractRepository) scope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
        // The contract repository is resolved last and passed last, matching its position in the
        // constructor.
        return new TariffReportsPresenter(router, tariffHistoryRepository, systemMessageNotifier, errorHandler, contractRepository);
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

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    /**
     * Returning false keeps the presenter unscoped from the injector's point of view.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
