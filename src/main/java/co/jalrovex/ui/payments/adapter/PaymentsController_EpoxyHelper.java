/*
 * Owns the four auto-model fields of PaymentsController: emptyError, emptyProgress, pageProgress
 * and emptyState. Each resetAutoModels call first checks that the controller's fields are still
 * the instances saved by the previous call, that they carry ids -1 to -4, and that the model hash
 * codes are unchanged. It then creates fresh error, loader, page-loader and empty-state models
 * with those ids and saves them as the next baseline. A field assigned or re-identified from
 * outside makes the next reset throw IllegalStateException naming the controller class and field.
 */
package co.jalrovex.ui.payments.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class PaymentsController_EpoxyHelper extends ControllerHelper<PaymentsController> {
  private final PaymentsController controller;

  /**
   * Each saved field is null until the first reset, so the first check passes only while the
   * matching controller field is also null.
   */
  private EpoxyModel emptyError;

  private EpoxyModel emptyProgress;

  private EpoxyModel pageProgress;

  private EpoxyModel emptyState;

  public PaymentsController_EpoxyHelper(PaymentsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // The check must come before the reassignment below, since it compares against the instances
    // saved at the end of the previous call.
    validateModelsHaveNotChanged();
    controller.emptyError = new co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_();
    controller.emptyError.id(-1L);
    controller.emptyProgress = new co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_();
    controller.emptyProgress.id(-2L);
    controller.pageProgress = new co.jalrovex.ui.global.adapter.SimplePageLoaderEpoxyModel_();
    controller.pageProgress.id(-3L);
    controller.emptyState = new co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_();
    controller.emptyState.id(-4L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyError, controller.emptyError, "emptyError", -1);
    validateSameModel(emptyProgress, controller.emptyProgress, "emptyProgress", -2);
    validateSameModel(pageProgress, controller.pageProgress, "pageProgress", -3);
    validateSameModel(emptyState, controller.emptyState, "emptyState", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    // Compares identity, not equality, so an equal but newly created model put into the field
    // still fails.
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A model whose id was changed, for example pageProgress set to id 7, fails here because 7
    // does not equal -3.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    emptyError = controller.emptyError;
    emptyProgress = controller.emptyProgress;
    pageProgress = controller.pageProgress;
    emptyState = controller.emptyState;
  }
}
