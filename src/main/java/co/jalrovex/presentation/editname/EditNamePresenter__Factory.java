/*
 * Builds an EditNamePresenter from six collaborators resolved in the requesting scope, passing the
 * contract interactor and repository together with messaging, resource, error-handling and routing
 * services. Every annotation query returns false and getTargetScope passes its argument through,
 * so the presenter is unscoped and each createInstance call constructs a new instance.
 */
package co.jalrovex.presentation.editname;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.ContractInteractor;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class EditNamePresenter__Factory implements Factory<EditNamePresenter> {
	public boolean hasScopeAnnotation() {
		return false;
	}

	public EditNamePresenter createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		// Unlike the email and phone editors, no PrimitiveWrapper or AgreementsRepository is
		// resolved here, and the arguments follow the constructor order.
		return new EditNamePresenter(targetScope.getInstance(ContractInteractor.class),
									 targetScope.getInstance(ContractRepository.class),
									 targetScope.getInstance(SystemMessageNotifier.class),
									 targetScope.getInstance(ResourceManager.class),
									 targetScope.getInstance(ErrorHandler.class),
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
