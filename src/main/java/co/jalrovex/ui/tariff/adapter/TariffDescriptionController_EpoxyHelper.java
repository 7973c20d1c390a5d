/*
 * Manages four fields of TariffDescriptionController (loader, error, title and empty state) that
 * the controller must not assign or re-id itself. Each resetAutoModels call first checks that
 * those fields still hold the exact instances saved by the previous call and still carry their
 * fixed ids. It then puts fresh models with ids -1 to -4 into the fields and saves the new
 * references for the next check.
 */
package co.jalrovex.ui.tariff.adapter;

import co.jalrovex.ui.global.adapter.DetailsTitleEpoxyModel_;
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_;
import co.jalrovex.ui.global.adapter.SimpleEmptyStateEpoxyModel_;
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class TariffDescriptionController_EpoxyHelper extends ControllerHelper<TariffDescriptionController> {
  private final TariffDescriptionController controller;

  /**
   * These four fields keep the instances handed to the controller on the last reset, so that the
   * next reset can spot any reassignment.
   */
  private EpoxyModel loader;

  private EpoxyModel error;

  private EpoxyModel title;

  private EpoxyModel simpleEmptyState;

  public TariffDescriptionController_EpoxyHelper(TariffDescriptionController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation runs before the fields are replaced, so it checks what the controller did to them
    // since the previous reset.
    validateModelsHaveNotChanged();
    controller.loader = new SimpleLoaderEpoxyModel_();
    // The fixed negative ids must match the defaultId values passed to validateSameModel; changing
    // one without the other makes the next validation throw.
    controller.loader.id(-1L);
    controller.error = new ErrorStateEpoxyModel_();
    controller.error.id(-2L);
    controller.title = new DetailsTitleEpoxyModel_();
    controller.title.id(-3L);
    controller.simpleEmptyState = new SimpleEmptyStateEpoxyModel_();
    controller.simpleEmptyState.id(-4L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loader, controller.loader, "loader", -1);
    validateSameModel(error, controller.error, "error", -2);
    validateSameModel(title, controller.title, "title", -3);
    validateSameModel(simpleEmptyState, controller.simpleEmptyState, "simpleEmptyState", -4);
    // After the reference and id checks, the inherited hash-code check runs against the
    // controller.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel, String fieldName,
      int defaultId) {
    // The check is by reference, so even an equal model assigned to the field fails it.
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null current model skips the id check; otherwise, for example, the title model must still
    // have id -3.
    if (currentModel != null && currentModel.id() != defaultId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    loader = controller.loader;
    error = controller.error;
    title = controller.title;
    simpleEmptyState = controller.simpleEmptyState;
  }
}
