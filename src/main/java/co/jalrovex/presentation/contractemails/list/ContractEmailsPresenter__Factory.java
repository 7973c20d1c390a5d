/*
 * Builds a ContractEmailsPresenter from five collaborators found in the requesting scope: the
 * contract interactor and repository, an error handler, a message notifier and a flow router. The
 * factory reports no scope, singleton or releasable annotations and keeps the caller's scope as
 * the target, so every request yields a newly constructed presenter.
 */
package co.jalrovex.presentation.contractemails.list;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.ContractInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractEmailsPresenter__Factory implements Factory<ContractEmailsPresenter> {
	public boolean hasScopeAnnotation() {
		return false;
	}

	public ContractEmailsPresenter createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		// Lookups run left to right before construction, so one failing lookup stops the presenter
		// from being built.
		return new ContractEmailsPresenter(targetScope.getInstance(ContractInteractor.class),
										   targetScope.getInstance(ContractRepository.class),
										   targetScope.getInstance(ErrorHandler.class),
										   targetScope.getInstance(SystemMessageNotifier.class),
										   targetScope.getInstance(FlowRouter.class));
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
