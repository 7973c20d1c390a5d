/*
 * Manages the controller's eight automatically created models: each resetAutoModels call first
 * checks that the controller's fields still point to the instances it handed out last time, with
 * their fixed ids, then replaces them with new instances and records those for the next check. The
 * ids -1 through -8 are fixed per field, so each slot keeps the same id across rebuilds.
 */
package co.jalrovex.ui.limits.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class LimitsHistoryController_EpoxyHelper extends ControllerHelper<LimitsHistoryController> {
    /**
     * Controller whose model fields are read and replaced directly.
     */
    private final LimitsHistoryController controller;

    /**
     * Snapshots of the controller's model fields taken at the end of the last reset; they start
     * null, so the first check passes only while the controller's fields are also null.
     */
    private EpoxyModel header;

    private EpoxyModel sectionLoadingEpoxyModel;

    private EpoxyModel pageProgress;

    private EpoxyModel sectionErrorEpoxyModel;

    private EpoxyModel emptyError;

    private EpoxyModel sectionUnavailableEpoxyModel;

    private EpoxyModel simpleEmptyState;

    private EpoxyModel emptyProgress;

    public LimitsHistoryController_EpoxyHelper(LimitsHistoryController controller) {
        this.controller = controller;
    }

    /**
     * Validation has to come first because the fields are overwritten right after; the save at the
     * end sets the baseline for the next call.
     */
    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        // Each slot gets a new instance and its fixed id; two slots share the error-state model
        // class but are told apart by ids -4 and -5.
        controller.header = new co.jalrovex.ui.limits.adapter.LimitsHeaderEpoxyModel_();
        controller.header.id(-1L);
        controller.sectionLoadingEpoxyModel = new co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_();
        controller.sectionLoadingEpoxyModel.id(-2L);
        controller.pageProgress = new co.jalrovex.ui.global.adapter.SimplePageLoaderEpoxyModel_();
        controller.pageProgress.id(-3L);
        controller.sectionErrorEpoxyModel = new co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_();
        controller.sectionErrorEpoxyModel.id(-4L);
        controller.emptyError = new co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_();
        controller.emptyError.id(-5L);
        controller.sectionUnavailableEpoxyModel = new co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_();
        controller.sectionUnavailableEpoxyModel.id(-6L);
        controller.simpleEmptyState = new co.jalrovex.ui.global.adapter.SimpleEmptyStateEpoxyModel_();
        controller.simpleEmptyState.id(-7L);
        controller.emptyProgress = new co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_();
        controller.emptyProgress.id(-8L);
        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(header, controller.header, "header", -1);
        validateSameModel(sectionLoadingEpoxyModel, controller.sectionLoadingEpoxyModel, "sectionLoadingEpoxyModel", -2);
        validateSameModel(pageProgress, controller.pageProgress, "pageProgress", -3);
        validateSameModel(sectionErrorEpoxyModel, controller.sectionErrorEpoxyModel, "sectionErrorEpoxyModel", -4);
        validateSameModel(emptyError, controller.emptyError, "emptyError", -5);
        validateSameModel(sectionUnavailableEpoxyModel, controller.sectionUnavailableEpoxyModel, "sectionUnavailableEpoxyModel", -6);
        validateSameModel(simpleEmptyState, controller.simpleEmptyState, "simpleEmptyState", -7);
        validateSameModel(emptyProgress, controller.emptyProgress, "emptyProgress", -8);
        // After the per-field instance and id checks, the controller is passed to the base class
        // for its hash-code check.
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * position holds the expected id, not a list index: for header it is -1, so a header whose
     * id() returns anything else throws. A replaced instance throws before its id is looked at.
     */
    private void validateSameModel(EpoxyModel previousModel, EpoxyModel newModel, String name,
            int position) {
        boolean isSameInstance = previousModel == newModel;
        if (!isSameInstance) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
        }
        // The null guard lets an empty slot pass; the int expected id is widened to long for the
        // comparison.
        if (newModel != null && newModel.id() != position) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
        }
    }

    /**
     * Must run after the new models are created so that the next validation compares against these
     * instances.
     */
    private void saveModelsForNextValidation() {
        header = controller.header;
        sectionLoadingEpoxyModel = controller.sectionLoadingEpoxyModel;
        pageProgress = controller.pageProgress;
        sectionErrorEpoxyModel = controller.sectionErrorEpoxyModel;
        emptyError = controller.emptyError;
        sectionUnavailableEpoxyModel = controller.sectionUnavailableEpoxyModel;
        simpleEmptyState = controller.simpleEmptyState;
        emptyProgress = controller.emptyProgress;
    }
}
