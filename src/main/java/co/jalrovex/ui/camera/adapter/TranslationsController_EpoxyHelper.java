/*
 * Keeps the controller's description and translation model fields under its own control. Before
 * each build, resetAutoModels checks that neither field was reassigned or given a new id and that
 * no added model's hash changed. It then installs fresh models with the fixed ids -1 and -2 and
 * remembers them. The saved references are what the next call compares against, so the check and
 * the save must come before and after the replacement, in that order.
 */
package co.jalrovex.ui.camera.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class TranslationsController_EpoxyHelper extends ControllerHelper<TranslationsController> {
  private final TranslationsController controller;

  /**
   * Last models installed by resetAutoModels; both start null, so the first check passes only if
   * the controller fields are also still null.
   */
  private EpoxyModel description;

  private EpoxyModel translation;

  public TranslationsController_EpoxyHelper(TranslationsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.description = new TranslationDescriptionEpoxyModel_();
    controller.description.id(-1L);
    controller.translation = new TranslationEpoxyModel_();
    controller.translation.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(description, controller.description, "description", -1);
    validateSameModel(translation, controller.translation, "translation", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel, String fieldName,
      int fieldId) {
    // Identity, not equals, is compared, so assigning even an equal model to the field is
    // rejected.
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null current model skips the id check, since there is no id to compare on the first call.
    if (currentModel != null && currentModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    description = controller.description;
    translation = controller.translation;
  }
}
