package co.jalrovex.ui.reports.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Fills the controller's auto-model field on every build and checks that nothing outside this
 * class reassigned it.
 */
public class TariffReportsController_EpoxyHelper extends ControllerHelper<TariffReportsController> {
    private final TariffReportsController controller;

    private EpoxyModel emptyStateModel;

    public TariffReportsController_EpoxyHelper(TariffReportsController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Checks run against the instance saved at the end of the previous call. On the first
        // call both sides are null and pass.
        validateModelsHaveNotChanged();
        controller.emptyStateModel = new co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_();
        controller.emptyStateModel.id(-1L);
        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(emptyStateModel, controller.emptyStateModel, "emptyStateModel", -1);
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel previousModel, EpoxyModel newModel, String name,
            int position) {
        // Only identity counts: assigning an equal but new model to the field still fails.
        if (previousModel != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
        }
        // The position argument is the expected id. A null model skips this check.
        if (newModel != null && newModel.id() != position) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
        }
    }

    private void saveModelsForNextValidation() {
        emptyStateModel = controller.emptyStateModel;
    }
}
