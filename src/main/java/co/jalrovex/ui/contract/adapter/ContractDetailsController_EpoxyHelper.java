/*
 * Manages the controller's seven auto-model fields. resetAutoModels first checks that each field
 * still holds the exact instance and id it was given last time. It then replaces every field with
 * a fresh model that has a fixed id from -1 to -7, and stores the new references in its own
 * private fields for the next check. Those private fields are the only record of the last
 * assignment, so the validate, assign, save order must be kept.
 */
package co.jalrovex.ui.contract.adapter;

import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_;
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class ContractDetailsController_EpoxyHelper extends ControllerHelper<ContractDetailsController> {
  private final ContractDetailsController controller;

  /**
   * Each private EpoxyModel field holds the instance last written to the controller field of the
   * same name.
   */
  private EpoxyModel sectionLoadingEpoxyModel;

  private EpoxyModel qrCode;

  private EpoxyModel sectionErrorEpoxyModel;

  private EpoxyModel cancelContract;

  private EpoxyModel blockContract;

  private EpoxyModel sectionUnavailableEpoxyModel;

  private EpoxyModel emptyProgress;

  public ContractDetailsController_EpoxyHelper(ContractDetailsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call, both the saved fields and the controller fields are null.
    // validateSameModel then passes, because the references match and the id check is skipped for
    // null.
    validateModelsHaveNotChanged();
    controller.sectionLoadingEpoxyModel = new SectionLoadingEpoxyModel_();
    // The ids are negative and distinct (-1 to -7). validateSameModel compares against these same
    // numbers, so the two lists must change together.
    controller.sectionLoadingEpoxyModel.id(-1L);
    controller.qrCode = new ContractQrCodeEpoxyModel_();
    controller.qrCode.id(-2L);
    controller.sectionErrorEpoxyModel = new ErrorStateEpoxyModel_();
    controller.sectionErrorEpoxyModel.id(-3L);
    controller.cancelContract = new CancelContractEpoxyModel_();
    controller.cancelContract.id(-4L);
    controller.blockContract = new ContractBlockEpoxyModel_();
    controller.blockContract.id(-5L);
    controller.sectionUnavailableEpoxyModel = new SectionUnavailableEpoxyModel_();
    controller.sectionUnavailableEpoxyModel.id(-6L);
    controller.emptyProgress = new SimpleLoaderEpoxyModel_();
    controller.emptyProgress.id(-7L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(sectionLoadingEpoxyModel, controller.sectionLoadingEpoxyModel, "sectionLoadingEpoxyModel", -1);
    validateSameModel(qrCode, controller.qrCode, "qrCode", -2);
    validateSameModel(sectionErrorEpoxyModel, controller.sectionErrorEpoxyModel, "sectionErrorEpoxyModel", -3);
    validateSameModel(cancelContract, controller.cancelContract, "cancelContract", -4);
    validateSameModel(blockContract, controller.blockContract, "blockContract", -5);
    validateSameModel(sectionUnavailableEpoxyModel, controller.sectionUnavailableEpoxyModel, "sectionUnavailableEpoxyModel", -6);
    validateSameModel(emptyProgress, controller.emptyProgress, "emptyProgress", -7);

    // After the per-field checks, the base helper's check also runs against the controller's
    // models.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel newModel, String name,
      int expectedId) {
    // This is a reference comparison. Replacing a controller field with any other instance throws,
    // even if that instance is equal by value.
    if (previousModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }

    // For example, if the controller calls qrCode.id(5), this check sees 5 instead of -2 and
    // throws.
    if(newModel != null && newModel.id() != expectedId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }
  }

  private void saveModelsForNextValidation() {
    // The references are saved only after all seven fields are reassigned, so the next call
    // compares against this round's models.
    sectionLoadingEpoxyModel = controller.sectionLoadingEpoxyModel;
    qrCode = controller.qrCode;
    sectionErrorEpoxyModel = controller.sectionErrorEpoxyModel;
    cancelContract = controller.cancelContract;
    blockContract = controller.blockContract;

    sectionUnavailableEpoxyModel = controller.sectionUnavailableEpoxyModel;
    emptyProgress = controller.emptyProgress;

  }
}
