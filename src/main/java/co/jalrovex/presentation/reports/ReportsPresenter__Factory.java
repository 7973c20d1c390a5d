/*
 * Builds a ReportsPresenter for the Toothpick injector from six dependencies resolved in the
 * caller's scope: a flow router, contract and dashboard repositories, the bottom-navigation
 * controller, an analytics interactor and a design-features use case. Unlike the call-report
 * factories, it asks for no TypeCallReport, notifier or error handler. getTargetScope returns the
 * scope unchanged, and all annotation flags are false.
 */
package co.jalrovex.presentation.reports;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link ReportsPresenter}.
 */
public final class ReportsPresenter__Factory implements Factory<ReportsPresenter> {

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public ReportsPresenter createInstance(Scope scope) {
        // The scope passed in is used as is, so each binding below must be available there or in a
        // parent scope.
        scope = getTargetScope(scope);
        // The lookup key is FlowRouter, so whatever implementation the scope binds to that type is
        // injected, whatever this local is called.
        co.jalrovex.core.mvp.navigation.FlowRouter routerImpl = (co.jalrovex.core.mvp.navigation.FlowRouter) scope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
        co.jalrovex.domain.repository.ContractRepository contractRepository = (co.jalrovex.domain.repository.ContractRepository) scope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
        co.jalrovex.domain.repository.DashboardRepository dashboardRepository = (co.jalrovex.domain.repository.DashboardRepository) scope.getInstance(co.jalrovex.domain.repository.DashboardRepository.class);
        co.jalrovex.presentation.BottomNavigationController bottomNavigationController = (co.jalrovex.presentation.BottomNavigationController) scope.getInstance(co.jalrovex.presentation.BottomNavigationController.class);
        co.jalrovex.core_analytics.CoreAnalyticsInteractor analyticsInteractor = (co.jalrovex.core_analytics.CoreAnalyticsInteractor) scope.getInstance(co.jalrovex.core_analytics.CoreAnalyticsInteractor.class);
        co.jalrovex.domain.usecase.GetDesignFeaturesUseCase getDesignFeaturesUseCase = (co.jalrovex.domain.usecase.GetDesignFeaturesUseCase) scope.getInstance(co.jalrovex.domain.usecase.GetDesignFeaturesUseCase.class);
        // Arguments are passed in the same order they were resolved, matching the constructor's
        // parameters.
        return new ReportsPresenter(routerImpl, contractRepository, dashboardRepository, bottomNavigationController, analyticsInteractor, getDesignFeaturesUseCase);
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
     * False here means the presenter type is not tied to a particular scope.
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
