/*
 * Manages the controller's four automatically filled model fields across builds. resetAutoModels
 * first checks that each field still holds the instance saved on the previous call, with its fixed
 * id. It then puts a fresh model with ids -1 to -4 into every field and saves those instances for
 * the next call's check. The saved references here are the only state this helper keeps.
 */
package co.jalrovex.ui.tariff.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class AvailableTariffsController_EpoxyHelper extends ControllerHelper<AvailableTariffsController> {
  private final AvailableTariffsController controller;

  private EpoxyModel emptyState;

  private EpoxyModel sectionErrorEpoxyModel;

  private EpoxyModel sectionLoadingEpoxyModel;

  private EpoxyModel sectionUnavailableEpoxyModel;

  public AvailableTariffsController_EpoxyHelper(AvailableTariffsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Runs before the fields are replaced, so a reassignment or id change made since the previous
    // call is caught here.
    validateModelsHaveNotChanged();
    // A new instance on every call. Its id must stay as set here, because the next call checks it.
    controller.emptyState = new co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_();
    controller.emptyState.id(-1L);
    controller.sectionErrorEpoxyModel = new co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_();
    controller.sectionErrorEpoxyModel.id(-2L);
    controller.sectionLoadingEpoxyModel = new co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_();
    controller.sectionLoadingEpoxyModel.id(-3L);
    controller.sectionUnavailableEpoxyModel = new co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_();
    controller.sectionUnavailableEpoxyModel.id(-4L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyState, controller.emptyState, "emptyState", -1);
    validateSameModel(sectionErrorEpoxyModel, controller.sectionErrorEpoxyModel, "sectionErrorEpoxyModel", -2);
    validateSameModel(sectionLoadingEpoxyModel, controller.sectionLoadingEpoxyModel, "sectionLoadingEpoxyModel", -3);
    validateSameModel(sectionUnavailableEpoxyModel, controller.sectionUnavailableEpoxyModel, "sectionUnavailableEpoxyModel", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    // Identity check: any other instance in the field fails, even an equal one. On the first call
    // both sides are null.
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // The int id widens to long, so -3 becomes -3L and must match sectionLoadingEpoxyModel's id
    // exactly.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  /**
   * Must follow the assignments so that the next call compares against the models just created.
   */
  private void saveModelsForNextValidation() {
    emptyState = controller.emptyState;
    sectionErrorEpoxyModel = controller.sectionErrorEpoxyModel;
    sectionLoadingEpoxyModel = controller.sectionLoadingEpoxyModel;
    sectionUnavailableEpoxyModel = controller.sectionUnavailableEpoxyModel;
  }
}
