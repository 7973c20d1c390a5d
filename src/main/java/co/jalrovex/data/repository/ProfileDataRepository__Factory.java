/*
 * Builds ProfileDataRepository instances for the Toothpick injector: createInstance looks up the
 * auth holder, two DAOs, the preferences storage and the Retrofit client in the scope it is
 * handed, then passes them to the constructor in that order. The remaining overrides tell
 * Toothpick that the class carries no scope, singleton or releasable marking, so the factory gives
 * the injector no reason to keep or share the result.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.dao.ContractsDao;
import co.jalrovex.data.dao.PushNotificationSettingDao;
import co.jalrovex.network.AuthHolder;
import co.jalrovex.system.PrefsLocalStorage;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileDataRepository__Factory implements Factory<ProfileDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency is resolved from the
    // caller's scope or its parents.
    Scope targetScope = getTargetScope(scope);
    AuthHolder authHolder = targetScope.getInstance(co.jalrovex.network.AuthHolder.class);
    ContractsDao contractsDao = targetScope.getInstance(co.jalrovex.data.dao.ContractsDao.class);
    PushNotificationSettingDao pushNotificationSettingDao = targetScope.getInstance(co.jalrovex.data.dao.PushNotificationSettingDao.class);
    PrefsLocalStorage prefsLocalStorage = targetScope.getInstance(co.jalrovex.system.PrefsLocalStorage.class);
    Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new ProfileDataRepository(authHolder, contractsDao, pushNotificationSettingDao, prefsLocalStorage, retrofit);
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
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
