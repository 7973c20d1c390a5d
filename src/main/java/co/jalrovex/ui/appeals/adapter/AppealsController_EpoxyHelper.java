/*
 * Manages the controller's emptyState model. resetAutoModels first checks that the controller
 * still holds the instance the helper last saved, with id -1, and that models already added kept
 * their hash codes. It then puts a new AppealsEmptyState_ with id -1 into the field and saves it
 * for the next check.
 */
package co.jalrovex.ui.appeals.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class AppealsController_EpoxyHelper extends ControllerHelper<AppealsController> {
  private final AppealsController controller;

  /**
   * The instance last placed in the controller, kept only so the next reset can compare by
   * identity.
   */
  private EpoxyModel emptyState;

  public AppealsController_EpoxyHelper(AppealsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.emptyState = new co.jalrovex.ui.appeals.adapter.AppealsEmptyState_();
    controller.emptyState.id(-1L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyState, controller.emptyState, "emptyState", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // Example: after controller.emptyState.id(5), the next reset fails here because 5 is not -1.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    emptyState = controller.emptyState;
  }
}
