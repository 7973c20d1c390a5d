/*
 * Manages the controller's nine auto-created models. Before each build it checks that the
 * controller still holds the exact instances and ids it assigned last time, then puts fresh
 * instances with fixed ids in place and remembers them. resetAutoModels is the entry point, and
 * its checks compare against the private copies that saveModelsForNextValidation wrote at the end
 * of the previous call. On the first call every copy is null, so the identity check passes only
 * while the controller fields are still null as well.
 */
package co.jalrovex.ui.home.adapter;

import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionCardEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionCardWithAmountEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_;
import co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class HomeController_EpoxyHelper extends ControllerHelper<HomeController> {
  private final HomeController controller;

  /**
   * Each field holds the instance last placed in the matching controller field and is read only by
   * the identity check.
   */
  private EpoxyModel limitsHistory;

  private EpoxyModel header;

  private EpoxyModel sectionLoadingEpoxyModel;

  private EpoxyModel tariff;

  private EpoxyModel cameras;

  private EpoxyModel sectionErrorEpoxyModel;

  private EpoxyModel sectionUnavailableEpoxyModel;

  private EpoxyModel balanceHistory;

  private EpoxyModel newsTitle;

  public HomeController_EpoxyHelper(HomeController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Has to run before the fields are overwritten, because it checks last call's instances and so
    // catches changes made since they were handed out.
    validateModelsHaveNotChanged();

    controller.limitsHistory = new SectionCardEpoxyModel_();
    // The ids are fixed at -1 through -9, one per field, and validateModelsHaveNotChanged expects
    // exactly these values, so changing an id here means changing its expectedId as well.
    controller.limitsHistory.id(-1L);
    controller.header = new HeaderEpoxyModel_();
    controller.header.id(-2L);
    controller.sectionLoadingEpoxyModel = new SectionLoadingEpoxyModel_();
    controller.sectionLoadingEpoxyModel.id(-3L);
    controller.tariff = new SectionCardEpoxyModel_();
    controller.tariff.id(-4L);
    controller.cameras = new SectionCardEpoxyModel_();
    controller.cameras.id(-5L);
    controller.sectionErrorEpoxyModel = new ErrorStateEpoxyModel_();
    controller.sectionErrorEpoxyModel.id(-6L);
    controller.sectionUnavailableEpoxyModel = new SectionUnavailableEpoxyModel_();
    controller.sectionUnavailableEpoxyModel.id(-7L);
    controller.balanceHistory = new SectionCardWithAmountEpoxyModel_();
    controller.balanceHistory.id(-8L);
    controller.newsTitle = new HomeTitleEpoxyModel_();
    controller.newsTitle.id(-9L);

    // Must come last, so that the next call compares against the instances just created.
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(limitsHistory, controller.limitsHistory, "limitsHistory", -1);
    validateSameModel(header, controller.header, "header", -2);
    validateSameModel(sectionLoadingEpoxyModel, controller.sectionLoadingEpoxyModel, "sectionLoadingEpoxyModel", -3);
    validateSameModel(tariff, controller.tariff, "tariff", -4);
    validateSameModel(cameras, controller.cameras, "cameras", -5);
    validateSameModel(sectionErrorEpoxyModel, controller.sectionErrorEpoxyModel, "sectionErrorEpoxyModel", -6);
    validateSameModel(sectionUnavailableEpoxyModel, controller.sectionUnavailableEpoxyModel, "sectionUnavailableEpoxyModel", -7);
    validateSameModel(balanceHistory, controller.balanceHistory, "balanceHistory", -8);
    validateSameModel(newsTitle, controller.newsTitle, "newsTitle", -9);
    // After the per-field checks, the inherited hash-code validation is run on the controller.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel model, EpoxyModel action, String name,
      int expectedId) {
    // Compares by reference, not equals. If the controller assigns even an equal new instance to
    // header, this throws and the message names the controller's simple class name followed by
    // #header.
    if (model != action) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }

    // A null field skips the id check. For example, if tariff's id were set to 10, then 10 != -4
    // and this throws.
    if (action != null && action.id() != expectedId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }
  }

  private void saveModelsForNextValidation() {
    limitsHistory = controller.limitsHistory;
    header = controller.header;
    sectionLoadingEpoxyModel = controller.sectionLoadingEpoxyModel;
    tariff = controller.tariff;
    cameras = controller.cameras;
    sectionErrorEpoxyModel = controller.sectionErrorEpoxyModel;
    sectionUnavailableEpoxyModel = controller.sectionUnavailableEpoxyModel;
    balanceHistory = controller.balanceHistory;
    newsTitle = controller.newsTitle;
  }
}
