/*
 * Builds a ServiceReportsPresenter for the Toothpick injector. createInstance resolves five
 * dependencies from the caller's scope: a router, internet and contract repositories, a notifier
 * and an error handler. It passes them to the presenter constructor in that order. getTargetScope
 * leaves the scope unchanged, and each annotation flag is false, so the injector applies no scope,
 * singleton or releasable marking.
 */
package co.jalrovex.presentation.reports.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link ServiceReportsPresenter}.
 */
public final class ServiceReportsPresenter__Factory implements Factory<ServiceReportsPresenter> {

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public ServiceReportsPresenter createInstance(Scope scope) {
        // With getTargetScope returning its argument, all five lookups run against the scope
        // handed to createInstance.
        scope = getTargetScope(scope);
        co.jalrovex.core.mvp.navigation.FlowRouter router = (co.jalrovex.core.mvp.navigation.FlowRouter) scope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
        // InternetRepository is the data source specific to this presenter; the other four
        // dependencies recur across the report factories.
        co.jalrovex.domain.repository.InternetRepository internetRepository = (co.jalrovex.domain.repository.InternetRepository) scope.getInstance(co.jalrovex.domain.repository.InternetRepository.class);
        co.jalrovex.domain.repository.ContractRepository contractRepository = (co.jalrovex.domain.repository.ContractRepository) scope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
        co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = (co.jalrovex.core.ui.notifier.SystemMessageNotifier) scope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
        co.jalrovex.network.error.handler.ErrorHandler errorHandler = (co.jalrovex.network.error.handler.ErrorHandler) scope.getInstance(co.jalrovex.network.error.handler.ErrorHandler.class);
        // The constructor is positional, so this argument order must follow any change to its
        // parameters.
        return new ServiceReportsPresenter(router, internetRepository, contractRepository, systemMessageNotifier, errorHandler);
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
     * False tells the injector the presenter is not bound to a named scope.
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
