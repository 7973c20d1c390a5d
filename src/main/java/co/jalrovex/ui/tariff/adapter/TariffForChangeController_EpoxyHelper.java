/*
 * Manages the controller's four automatically created models: a loader, an error state, a title
 * and a tariff switch. On each resetAutoModels call, it first checks that the controller's fields
 * still hold exactly the models saved last time, with their fixed ids. It then creates fresh
 * models with ids -1 to -4 and saves them for the next check. Assigning one of these fields or
 * changing its id between calls makes the next call throw.
 */
package co.jalrovex.ui.tariff.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class TariffForChangeController_EpoxyHelper extends ControllerHelper<TariffForChangeController> {
  private final TariffForChangeController controller;

  private EpoxyModel loader;

  private EpoxyModel error;

  private EpoxyModel title;

  private EpoxyModel switchTariff;

  public TariffForChangeController_EpoxyHelper(TariffForChangeController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Passes only if each controller field still holds the model saved by the previous call; on
    // the first call that saved value is null.
    validateModelsHaveNotChanged();
    controller.loader = new co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_();
    // Each model gets a fixed negative id from -1 to -4, and validateSameModel later checks it
    // against the same number.
    controller.loader.id(-1L);
    controller.error = new co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_();
    controller.error.id(-2L);
    controller.title = new co.jalrovex.ui.global.adapter.DetailsTitleEpoxyModel_();
    controller.title.id(-3L);
    controller.switchTariff = new co.jalrovex.ui.tariff.adapter.SwitchTariffEpoxyModel_();
    controller.switchTariff.id(-4L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loader, controller.loader, "loader", -1);
    validateSameModel(error, controller.error, "error", -2);
    validateSameModel(title, controller.title, "title", -3);
    validateSameModel(switchTariff, controller.switchTariff, "switchTariff", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    if (expectedObject != actualObject) {
      // Compares by reference, so a new model assigned to the field fails here even if it is equal
      // to the saved one.
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model passes; a model whose id was changed, for example from -3 to 7, fails.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    // Saves references to the new models so the next call can detect any reassignment.
    loader = controller.loader;
    error = controller.error;
    title = controller.title;
    switchTariff = controller.switchTariff;
  }
}
