/*
 * Keeps the controller's two auto-model fields, cabinet and pppoe, under the helper's control.
 * Each reset first checks that the controller still holds the instances saved last time, with
 * their fixed ids, and then installs fresh ChangePasswordCardEpoxyModel_ instances with ids -1 and
 * -2. It records those instances for the next check. Any outside assignment or id change between
 * resets makes the next reset throw IllegalStateException.
 */
package co.jalrovex.ui.passwordchange.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class VariantsController_EpoxyHelper extends ControllerHelper<VariantsController> {
  private final VariantsController controller;

  /**
   * Null until the first reset, so the first check passes only while controller.cabinet is also
   * null.
   */
  private EpoxyModel cabinet;

  private EpoxyModel pppoe;

  public VariantsController_EpoxyHelper(VariantsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation has to run before the fields are replaced, because it compares them with the
    // instances saved at the end of the previous call.
    validateModelsHaveNotChanged();
    controller.cabinet = new co.jalrovex.ui.global.adapter.ChangePasswordCardEpoxyModel_();
    controller.cabinet.id(-1L);
    controller.pppoe = new co.jalrovex.ui.global.adapter.ChangePasswordCardEpoxyModel_();
    controller.pppoe.id(-2L);
    // Saving after installing makes the new instances the baseline the next reset checks against.
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(cabinet, controller.cabinet, "cabinet", -1);
    validateSameModel(pppoe, controller.pppoe, "pppoe", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    cabinet = controller.cabinet;
    pppoe = controller.pppoe;
  }
}
