/*
 * Manages the header and title auto-model fields of ReportDetailsController. resetAutoModels
 * checks that both fields still hold the instances it saved last time, with ids -1 and -2, and
 * that the controller's model hash codes are unchanged. It then installs a new
 * ReportDetailsHeaderEpoxyModel_ and DetailsTitleEpoxyModel_ with those ids and saves them. A
 * direct assignment or id change made in between throws IllegalStateException on the next reset.
 */
package co.jalrovex.ui.report.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class ReportDetailsController_EpoxyHelper extends ControllerHelper<ReportDetailsController> {
  private final ReportDetailsController controller;

  /**
   * Null until the first reset, so the first check passes only while controller.header is also
   * null.
   */
  private EpoxyModel header;

  private EpoxyModel title;

  public ReportDetailsController_EpoxyHelper(ReportDetailsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.header = new co.jalrovex.ui.report.adapter.ReportDetailsHeaderEpoxyModel_();
    controller.header.id(-1L);
    controller.title = new co.jalrovex.ui.global.adapter.DetailsTitleEpoxyModel_();
    controller.title.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(header, controller.header, "header", -1);
    validateSameModel(title, controller.title, "title", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    // Compares identity, not equality, so an equal but freshly created model in the field still
    // fails.
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    header = controller.header;
    title = controller.title;
  }
}
