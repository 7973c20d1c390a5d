/*
 * Keeps the controller's addEmail field under this helper's control across rebuilds.
 * resetAutoModels first checks that the field still holds the model saved on the last call, with
 * id -1, and that the controller's model hash codes are unchanged. It then puts a new
 * AddPhoneEpoxyModel_ with id -1 there and saves it for the next check.
 */
package co.jalrovex.ui.contractemails.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class EmailsController_EpoxyHelper extends ControllerHelper<EmailsController> {
  private final EmailsController controller;

  /**
   * Model saved by the last resetAutoModels; it starts null, so the first check passes only while
   * controller.addEmail is null too.
   */
  private EpoxyModel addEmail;

  public EmailsController_EpoxyHelper(EmailsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.addEmail = new co.jalrovex.ui.contractphones.adapter.AddPhoneEpoxyModel_();
    controller.addEmail.id(-1L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(addEmail, controller.addEmail, "addEmail", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    // Reference comparison, so even an equal model assigned by other code fails here.
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model skips the id check; otherwise the id must still be the -1 given in
    // resetAutoModels.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    addEmail = controller.addEmail;
  }
}
