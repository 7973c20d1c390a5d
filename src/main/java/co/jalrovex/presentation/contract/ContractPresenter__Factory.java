/*
 * Builds a ContractPresenter for a dependency-injection scope by looking up each of its eleven
 * collaborators in that scope and passing them to the constructor. All the has…Annotation methods
 * report false, so the container treats the presenter as unscoped and non-singleton.
 * getTargetScope hands back the caller's scope unchanged, and createInstance uses that scope for
 * every lookup.
 */
package co.jalrovex.presentation.contract;

import co.jalrovex.core.mvp.ResourceManager;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.core_analytics.CoreAnalyticsInteractor;
import co.jalrovex.domain.interactor.ContractInteractor;
import co.jalrovex.domain.repository.BlockContractRepository;
import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase;
import co.jalrovex.network.error.handler.ErrorHandler;
import co.jalrovex.presentation.BottomNavigationController;
import co.jalrovex.presentation.mapper.ContractDetailsModelMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractPresenter__Factory implements Factory<ContractPresenter> {

	@Override
	public ContractPresenter createInstance(Scope scope) {
		// Resolves against the scope returned by getTargetScope, which is the same scope passed
		// in, so every dependency comes from the caller's scope.
		Scope targetScope = getTargetScope(scope);
		ContractRepository contractRepository = targetScope.getInstance(ContractRepository.class);
		ContractDetailsModelMapper modelMapper = targetScope.getInstance(ContractDetailsModelMapper.class);
		ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
		SystemMessageNotifier errorMessenger = targetScope.getInstance(SystemMessageNotifier.class);
		ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
		ContractInteractor contractInteractor = targetScope.getInstance(ContractInteractor.class);
		BottomNavigationController navigationController = targetScope.getInstance(BottomNavigationController.class);
		FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
		BlockContractRepository blockContractRepository = targetScope.getInstance(BlockContractRepository.class);
		CoreAnalyticsInteractor coreAnalyticsInteractor = targetScope.getInstance(CoreAnalyticsInteractor.class);
		GetDesignFeaturesUseCase getDesignFeaturesUseCase = targetScope.getInstance(GetDesignFeaturesUseCase.class);
		// All lookups finish before the constructor runs, so if one of them throws, no partly
		// wired presenter exists. The arguments must stay in the constructor's parameter order.
		return new ContractPresenter(contractRepository, modelMapper, resourceManager, errorMessenger, errorHandler,
				contractInteractor, navigationController, flowRouter, blockContractRepository, coreAnalyticsInteractor, getDesignFeaturesUseCase);
	}

	@Override
	public boolean hasScopeAnnotation() {
		// False tells the container the presenter carries no scope annotation, so it is not tied
		// to a particular scope.
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		// With no singleton flag, each createInstance call yields a fresh presenter rather than a
		// cached one.
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Returning the given scope means lookups use whatever scope asked for the presenter.
		return scope;
	}
}
