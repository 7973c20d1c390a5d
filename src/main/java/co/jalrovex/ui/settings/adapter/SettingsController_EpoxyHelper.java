/*
 * Manages the ten automatically filled model fields of the settings controller across builds.
 * resetAutoModels first checks each field against the instance saved on the previous call and
 * against its expected id. It then stores a new model in each field with a distinct negative id
 * from -1 to -10 and saves those instances. The saved references here are the only state kept
 * between calls. Any field the controller reassigns or re-ids between builds causes an
 * IllegalStateException on the next reset.
 */
package co.jalrovex.ui.settings.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify!
 */
public class SettingsController_EpoxyHelper extends ControllerHelper<SettingsController> {
  private final SettingsController controller;

  /**
   * Each of these holds the instance handed to the matching controller field on the previous call,
   * and is null before the first call.
   */
  private EpoxyModel security;

  private EpoxyModel password;

  private EpoxyModel themeSwitch;

  private EpoxyModel logout;

  private EpoxyModel nameForHelloScreen;

  private EpoxyModel notificationsSwitch;

  private EpoxyModel autoPay;

  private EpoxyModel sectionErrorEpoxyModel;

  private EpoxyModel sectionLoadingEpoxyModel;

  private EpoxyModel sectionUnavailableEpoxyModel;

  public SettingsController_EpoxyHelper(SettingsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Checks the instances handed out by the previous call. On the first call both sides are null,
    // so every check passes.
    validateModelsHaveNotChanged();
    // The ids set here and the ones passed to validateSameModel must stay paired. A field given -4
    // below is checked against -4 on the next call.
    controller.security = new co.jalrovex.ui.global.adapter.SectionCardEpoxyModel_();
    controller.security.id(-1L);
    controller.password = new co.jalrovex.ui.global.adapter.SectionCardEpoxyModel_();
    controller.password.id(-2L);
    controller.themeSwitch = new co.jalrovex.ui.global.adapter.SwitchEpoxyModel_();
    controller.themeSwitch.id(-3L);
    controller.logout = new co.jalrovex.ui.settings.adapter.LogoutEpoxyModel_();
    controller.logout.id(-4L);
    controller.nameForHelloScreen = new co.jalrovex.ui.global.adapter.SectionCardEpoxyModel_();
    controller.nameForHelloScreen.id(-5L);
    controller.notificationsSwitch = new co.jalrovex.ui.global.adapter.SwitchEpoxyModel_();
    controller.notificationsSwitch.id(-6L);
    controller.autoPay = new co.jalrovex.ui.global.adapter.SectionCardWithAmountEpoxyModel_();
    controller.autoPay.id(-7L);
    controller.sectionErrorEpoxyModel = new co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_();
    controller.sectionErrorEpoxyModel.id(-8L);
    controller.sectionLoadingEpoxyModel = new co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_();
    controller.sectionLoadingEpoxyModel.id(-9L);
    controller.sectionUnavailableEpoxyModel = new co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_();
    controller.sectionUnavailableEpoxyModel.id(-10L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(security, controller.security, "security", -1);
    validateSameModel(password, controller.password, "password", -2);
    validateSameModel(themeSwitch, controller.themeSwitch, "themeSwitch", -3);
    validateSameModel(logout, controller.logout, "logout", -4);
    validateSameModel(nameForHelloScreen, controller.nameForHelloScreen, "nameForHelloScreen", -5);
    validateSameModel(notificationsSwitch, controller.notificationsSwitch, "notificationsSwitch", -6);
    validateSameModel(autoPay, controller.autoPay, "autoPay", -7);
    validateSameModel(sectionErrorEpoxyModel, controller.sectionErrorEpoxyModel, "sectionErrorEpoxyModel", -8);
    validateSameModel(sectionLoadingEpoxyModel, controller.sectionLoadingEpoxyModel, "sectionLoadingEpoxyModel", -9);
    validateSameModel(sectionUnavailableEpoxyModel, controller.sectionUnavailableEpoxyModel, "sectionUnavailableEpoxyModel", -10);
    // Delegates to the base helper to check the controller's models for hash changes since they
    // were added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    // Identity only: putting any other instance into the field fails, even one equal to the saved
    // model.
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // The int id widens to long. If controller code called logout.id(5), the next reset finds 5
    // instead of -4 and throws. A null field only reaches this check on the first call.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  /**
   * Must run after the assignments so that the next call compares against the models just created.
   */
  private void saveModelsForNextValidation() {
    security = controller.security;
    password = controller.password;
    themeSwitch = controller.themeSwitch;
    logout = controller.logout;
    nameForHelloScreen = controller.nameForHelloScreen;
    notificationsSwitch = controller.notificationsSwitch;
    autoPay = controller.autoPay;
    sectionErrorEpoxyModel = controller.sectionErrorEpoxyModel;
    sectionLoadingEpoxyModel = controller.sectionLoadingEpoxyModel;
    sectionUnavailableEpoxyModel = controller.sectionUnavailableEpoxyModel;
  }
}
