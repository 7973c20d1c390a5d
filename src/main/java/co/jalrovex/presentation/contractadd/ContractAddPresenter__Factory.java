/*
 * Builds a ContractAddPresenter by resolving six collaborators from the requesting scope and
 * passing them straight to its constructor. Every annotation query returns false and
 * getTargetScope returns its argument, so the presenter is unscoped and each createInstance call
 * constructs a new one.
 */
package co.jalrovex.presentation.contractadd;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractAddPresenter__Factory implements Factory<ContractAddPresenter> {
	public boolean hasScopeAnnotation() {
		return false;
	}

	public ContractAddPresenter createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		// The lookups are written inline as constructor arguments. Java evaluates them left to
		// right, and their order must match the presenter's constructor parameters.
		return new ContractAddPresenter(targetScope.getInstance(FlowRouter.class),
										targetScope.getInstance(SystemMessageNotifier.class),
										targetScope.getInstance(ErrorHandler.class),
										targetScope.getInstance(ResourceManager.class),
										targetScope.getInstance(ContractRepository.class),
										targetScope.getInstance(CoreAnalyticsInteractor.class));
	}

	public boolean hasSingletonAnnotation() {
		return false;
	}

	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	public boolean hasReleasableAnnotation() {
		return false;
	}

	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	public Scope getTargetScope(Scope scope) {
		return scope;
	}
}
