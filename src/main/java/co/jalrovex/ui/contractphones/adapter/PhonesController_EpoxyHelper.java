/*
 * Keeps the controller's addPhone model under AutoModel rules: each resetAutoModels call first
 * checks that the controller still holds the instance this helper saved last time, with id -1. It
 * then installs a fresh AddPhoneEpoxyModel_ with id -1 and saves that instance for the next check.
 */
package co.jalrovex.ui.contractphones.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class PhonesController_EpoxyHelper extends ControllerHelper<PhonesController> {
  private final PhonesController controller;

  /**
   * Reference saved at the end of the previous reset, null before the first one, and compared by
   * identity rather than equals.
   */
  private EpoxyModel addPhone;

  public PhonesController_EpoxyHelper(PhonesController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Must run before the new model replaces controller.addPhone, or the check would compare the
    // fresh instance against itself.
    validateModelsHaveNotChanged();
    controller.addPhone = new co.jalrovex.ui.contractphones.adapter.AddPhoneEpoxyModel_();
    controller.addPhone.id(-1L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(addPhone, controller.addPhone, "addPhone", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // The int -1 widens to -1L, so the model set up by resetAutoModels passes, while an id changed
    // to 5 by controller code fails.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    addPhone = controller.addPhone;
  }
}
