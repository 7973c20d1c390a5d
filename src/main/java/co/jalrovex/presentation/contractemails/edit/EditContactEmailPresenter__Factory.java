/*
 * Builds an EditContactEmailPresenter from eight collaborators resolved in the requesting scope,
 * including a PrimitiveWrapper and an AgreementsRepository alongside the contract interactor and
 * repository. All annotation queries return false, so the container keeps no scope, singleton or
 * release bookkeeping for it. getTargetScope passes the incoming scope through, so createInstance
 * resolves everything there.
 */
package co.jalrovex.presentation.contractemails.edit;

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

public final class EditContactEmailPresenter__Factory implements Factory<EditContactEmailPresenter> {
	public boolean hasScopeAnnotation() {
		return false;
	}

	public EditContactEmailPresenter createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		// Each call constructs a new presenter. The argument order here differs from the
		// phone-edit presenter's factory, so keep it aligned with this constructor alone.
		return new EditContactEmailPresenter(targetScope.getInstance(ContractInteractor.class),
				targetScope.getInstance(ContractRepository.class),
				targetScope.getInstance(FlowRouter.class),
				targetScope.getInstance(SystemMessageNotifier.class),
				targetScope.getInstance(ResourceManager.class),
				targetScope.getInstance(ErrorHandler.class),
				targetScope.getInstance(PrimitiveWrapper.class),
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
