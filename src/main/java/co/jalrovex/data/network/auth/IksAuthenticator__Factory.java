/*
 * Assembles an IksAuthenticator for Toothpick from four dependencies resolved in the requesting
 * scope: ContractsDao, AuthHolder, AuthIksService and ContractEntityDataMapper. ContractsDao's own
 * factory makes it a root-scoped singleton, so every authenticator gets that same DAO, while the
 * other dependencies are resolved for each request.
 */
package co.jalrovex.data.network.auth;

import co.jalrovex.data.dao.ContractsDao;
import co.jalrovex.data.network.mapper.ContractEntityDataMapper;
import co.jalrovex.network.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class IksAuthenticator__Factory implements Factory<IksAuthenticator> {
  @Override
  public IksAuthenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in argument order. If Toothpick cannot resolve a type here, creation stops
    // before the constructor runs.
    ContractsDao p0 = targetScope.getInstance(ContractsDao.class);
    AuthHolder p1 = targetScope.getInstance(AuthHolder.class);
    AuthIksService p2 = targetScope.getInstance(AuthIksService.class);
    ContractEntityDataMapper p3 = targetScope.getInstance(ContractEntityDataMapper.class);
    return new IksAuthenticator(p0, p1, p2, p3);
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
  public boolean hasSingletonAnnotation() {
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
}
