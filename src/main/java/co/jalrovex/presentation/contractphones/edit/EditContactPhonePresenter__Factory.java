/*
 * Builds an EditContactPhonePresenter from eight collaborators resolved in the requesting scope.
 * Like its email counterpart, it needs a PrimitiveWrapper and an AgreementsRepository besides the
 * contract interactor and repository, but it takes them in a different constructor order. All
 * annotation queries return false and getTargetScope returns its argument, so createInstance
 * resolves from the caller's scope and constructs a new presenter each time.
 */
package co.jalrovex.presentation.contractphones.edit;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.domain.interactor.ContractInteractor;
import co.jalrovex.domain.repository.AgreementsRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.network.error.handler.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class EditContactPhonePresenter__Factory implements Factory<EditContactPhonePresenter> {
	public boolean hasScopeAnnotation() {
		return false;
	}

	public EditContactPhonePresenter createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		// Argument order follows this presenter's constructor: router, wrapper, error handler,
		// notifier, resource manager, then agreements repository.
		return new EditContactPhonePresenter(targetScope.getInstance(ContractInteractor.class),
											 targetScope.getInstance(ContractRepository.class),
											 targetScope.getInstance(FlowRouter.class),
											targetScope.getInstance(PrimitiveWrapper.class),
											targetScope.getInstance(ErrorHandler.class),
											targetScope.getInstance(SystemMessageNotifier.class),
											targetScope.getInstance(ResourceManager.class),
											targetScope.getInstance(AgreementsRepository.class));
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
