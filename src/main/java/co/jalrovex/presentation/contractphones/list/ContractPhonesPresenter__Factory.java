/*
 * Builds a ContractPhonesPresenter from the same five collaborators, in the same order, as the
 * email-list presenter: contract interactor, contract repository, error handler, message notifier
 * and flow router. With every annotation query false and the target scope equal to the requesting
 * one, the presenter is unscoped and createInstance makes a fresh one per call.
 */
package co.jalrovex.presentation.contractphones.list;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.ContractInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractPhonesPresenter__Factory implements Factory<ContractPhonesPresenter> {
	public boolean hasScopeAnnotation() {
		return false;
	}

	public ContractPhonesPresenter createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		// All five lookups finish before the constructor runs and must stay in its parameter
		// order.
		return new ContractPhonesPresenter(targetScope.getInstance(ContractInteractor.class),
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
