/*
 * Constructs a LoginDataRepository from six scope lookups: the auth holder, the contracts and
 * push-notification-setting DAOs, a contract entity mapper, a cloud messaging token provider and
 * Retrofit. The ContractDataRepository factory also requests AuthHolder, ContractsDao and
 * ContractEntityDataMapper. The two repositories share these only when the scope binds them as
 * single instances.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.dao.ContractsDao;
import co.jalrovex.data.dao.PushNotificationSettingDao;
import co.jalrovex.data.network.mapper.ContractEntityDataMapper;
import co.jalrovex.network.AuthHolder;
import co.jalrovex.service.fcm.CloudMessagingTokenProvider;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link LoginDataRepository}. */
public final class LoginDataRepository__Factory implements Factory<LoginDataRepository> {
  @Override
  public LoginDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    // Local names such as contractsDatabase and userDetailsDataMapper differ from their type
    // names; Toothpick injects by the requested class, not by the variable name.
    ContractsDao contractsDatabase = targetScope.getInstance(ContractsDao.class);
    PushNotificationSettingDao pushNotificationSettingDatabase = targetScope.getInstance(PushNotificationSettingDao.class);
    ContractEntityDataMapper userDetailsDataMapper = targetScope.getInstance(ContractEntityDataMapper.class);
    // The token provider is resolved like any other dependency, and this factory does not fetch a
    // token itself.
    CloudMessagingTokenProvider cloudMessagingTokenProvider = targetScope.getInstance(CloudMessagingTokenProvider.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new LoginDataRepository(authHolder, contractsDatabase, pushNotificationSettingDatabase, userDetailsDataMapper, cloudMessagingTokenProvider, retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
