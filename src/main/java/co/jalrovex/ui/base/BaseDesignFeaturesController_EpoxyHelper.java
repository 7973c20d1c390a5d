/*
 * Keeps the controller's three section placeholder models (loading, error, unavailable) in a fixed
 * form. Each resetAutoModels call first checks that the controller fields still hold the instances
 * this helper last assigned, with their ids unchanged. It then replaces them with fresh models
 * carrying ids -1, -2 and -3, and records those instances for the next check. The helper's own
 * three fields are its only memory between calls, so the validate, assign, save order must stay
 * intact.
 */
package co.jalrovex.ui.base;

import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class BaseDesignFeaturesController_EpoxyHelper extends ControllerHelper<BaseDesignFeaturesController> {

    private final BaseDesignFeaturesController controller;

    /**
     * These hold the last instances this helper put into the controller and stay null until the
     * first reset, so the first check passes only while the controller fields are also null.
     */
    private EpoxyModel sectionLoadingEpoxyModel;
    private EpoxyModel sectionErrorEpoxyModel;
    private EpoxyModel sectionUnavailableEpoxyModel;

    public BaseDesignFeaturesController_EpoxyHelper(BaseDesignFeaturesController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();

        controller.sectionLoadingEpoxyModel = new SectionLoadingEpoxyModel_();
        // The fixed negative ids must match the ids passed to validateSameModel, or the next reset
        // throws.
        controller.sectionLoadingEpoxyModel.id(-1L);
        controller.sectionErrorEpoxyModel = new ErrorStateEpoxyModel_();
        controller.sectionErrorEpoxyModel.id(-2L);
        controller.sectionUnavailableEpoxyModel = new SectionUnavailableEpoxyModel_();
        controller.sectionUnavailableEpoxyModel.id(-3L);

        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(sectionLoadingEpoxyModel, controller.sectionLoadingEpoxyModel, "sectionLoadingEpoxyModel", -1);
        validateSameModel(sectionErrorEpoxyModel, controller.sectionErrorEpoxyModel, "sectionErrorEpoxyModel", -2);
        validateSameModel(sectionUnavailableEpoxyModel, controller.sectionUnavailableEpoxyModel, "sectionUnavailableEpoxyModel", -3);
        super.validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * Compares by reference, not equals, so any reassignment fails even with an equal model. A
     * null controller model skips the id check, and the int id widens to long, so -1 matches -1L.
     */
    private void validateSameModel(EpoxyModel savedModel, EpoxyModel controllerModel, String fieldName, int id) {
        if (savedModel != controllerModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        } else if (controllerModel != null && controllerModel.id() != id) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }

    private void saveModelsForNextValidation() {
        sectionLoadingEpoxyModel = controller.sectionLoadingEpoxyModel;
        sectionErrorEpoxyModel = controller.sectionErrorEpoxyModel;
        sectionUnavailableEpoxyModel = controller.sectionUnavailableEpoxyModel;
    }
}
