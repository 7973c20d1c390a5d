/*
 * Manages the nine auto-model fields of ReportsCategoriesController. resetAutoModels first checks
 * that the controller has neither reassigned any field nor changed its id since the last reset. It
 * then fills each field with a new model that has a fixed negative id from -1 to -9, and finally
 * saves those references so the next reset can repeat the check. The helper's fields hold only
 * these saved references.
 */
package co.jalrovex.ui.reports.adapter;

import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionCardWithAmountEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_;
import co.jalrovex.ui.global.adapter.SimpleSectionCardEpoxyModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class ReportsCategoriesController_EpoxyHelper extends ControllerHelper<ReportsCategoriesController> {
	private final ReportsCategoriesController controller;

	/**
	 * These saved references are null until the first resetAutoModels call completes.
	 */
	private EpoxyModel payOnlineHistory;

	private EpoxyModel service;

	private EpoxyModel sectionLoadingEpoxyModel;

	private EpoxyModel sberbankHistory;

	private EpoxyModel traffic;

	private EpoxyModel sectionErrorEpoxyModel;

	private EpoxyModel sectionUnavailableEpoxyModel;

	private EpoxyModel tariff;

	private EpoxyModel balanceHistory;

	public ReportsCategoriesController_EpoxyHelper(ReportsCategoriesController controller) {
		this.controller = controller;
	}

	@Override
	public void resetAutoModels() {
		// Validation must come before the new instances are created, because it compares the saved
		// references with the controller's current fields.
		validateModelsHaveNotChanged();
		controller.payOnlineHistory = new SimpleSectionCardEpoxyModel_();
		// Each field gets its own constant negative id, which validateSameModel later requires to
		// equal the matching position argument.
		controller.payOnlineHistory.id(-1L);
		controller.service = new SimpleSectionCardEpoxyModel_();
		controller.service.id(-2L);
		controller.sectionLoadingEpoxyModel = new SectionLoadingEpoxyModel_();
		controller.sectionLoadingEpoxyModel.id(-3L);
		controller.sberbankHistory = new SimpleSectionCardEpoxyModel_();
		controller.sberbankHistory.id(-4L);
		controller.traffic = new SimpleSectionCardEpoxyModel_();
		controller.traffic.id(-5L);
		controller.sectionErrorEpoxyModel = new ErrorStateEpoxyModel_();
		controller.sectionErrorEpoxyModel.id(-6L);
		controller.sectionUnavailableEpoxyModel = new SectionUnavailableEpoxyModel_();
		controller.sectionUnavailableEpoxyModel.id(-7L);
		controller.tariff = new SimpleSectionCardEpoxyModel_();
		controller.tariff.id(-8L);
		controller.balanceHistory = new SectionCardWithAmountEpoxyModel_();
		controller.balanceHistory.id(-9L);
		// Saving after all nine assignments lets the next call check the exact instances created
		// here.
		saveModelsForNextValidation();
	}

	private void validateModelsHaveNotChanged() {
		validateSameModel(payOnlineHistory, controller.payOnlineHistory, "payOnlineHistory", -1);
		validateSameModel(service, controller.service, "service", -2);
		validateSameModel(sectionLoadingEpoxyModel, controller.sectionLoadingEpoxyModel, "sectionLoadingEpoxyModel", -3);
		validateSameModel(sberbankHistory, controller.sberbankHistory, "sberbankHistory", -4);
		validateSameModel(traffic, controller.traffic, "traffic", -5);
		validateSameModel(sectionErrorEpoxyModel, controller.sectionErrorEpoxyModel, "sectionErrorEpoxyModel", -6);
		validateSameModel(sectionUnavailableEpoxyModel, controller.sectionUnavailableEpoxyModel, "sectionUnavailableEpoxyModel", -7);
		validateSameModel(tariff, controller.tariff, "tariff", -8);
		validateSameModel(balanceHistory, controller.balanceHistory, "balanceHistory", -9);
		// After the per-field checks, the base helper's hash-code check on the controller's models
		// runs.
		validateModelHashCodesHaveNotChanged(controller);
	}

	private void validateSameModel(EpoxyModel beforeInterceptionModel,
	        EpoxyModel modelAfterInterceptor, String modelName, int modelPosition) {
		// The comparison is by identity. On the first call the saved references are null, so it
		// passes only if the controller field is null too.
		if (beforeInterceptionModel != modelAfterInterceptor) {
			throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
		}
		// A null model skips the id check. For example, if a field was created with id -5, any
		// other id throws here.
		if (modelAfterInterceptor != null && modelAfterInterceptor.id() != modelPosition) {
			throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
		}
	}

	private void saveModelsForNextValidation() {
		payOnlineHistory = controller.payOnlineHistory;
		service = controller.service;
		sectionLoadingEpoxyModel = controller.sectionLoadingEpoxyModel;
		sberbankHistory = controller.sberbankHistory;
		traffic = controller.traffic;
		sectionErrorEpoxyModel = controller.sectionErrorEpoxyModel;
		sectionUnavailableEpoxyModel = controller.sectionUnavailableEpoxyModel;
		tariff = controller.tariff;
		balanceHistory = controller.balanceHistory;
	}
}
