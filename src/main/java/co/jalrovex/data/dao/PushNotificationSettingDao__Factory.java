/*
 * Builds the PushNotificationSettingDao for Toothpick from a PrefsLocalStorage looked up in the
 * root scope. getTargetScope always returns the root scope, whatever scope the request came from.
 */
package co.jalrovex.data.dao;

import co.jalrovex.system.PrefsLocalStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PushNotificationSettingDao__Factory implements Factory<PushNotificationSettingDao> {
  @Override
  public PushNotificationSettingDao createInstance(Scope scope) {
    PrefsLocalStorage p0 = getTargetScope(scope).getInstance(PrefsLocalStorage.class);
    return new PushNotificationSettingDao(p0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Along with hasScopeAnnotation returning true, this keeps a single DAO in the root scope.
    // Because the releasable flag is false, that instance is not marked for release.
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
