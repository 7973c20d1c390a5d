/*
 * Builds a ContractDataRepository, which needs the most dependencies of these factories: an auth
 * holder, five entity mappers, a contracts DAO, a contract API and a design-features datasource.
 * Unlike most of the other factories, it takes a ContractApi directly instead of a Retrofit
 * client. All nine dependencies come from the requesting Toothpick scope and are passed in
 * constructor order.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.dao.ContractsDao;
import co.jalrovex.data.datasource.DesignFeaturesDatasource;
import co.jalrovex.data.network.api.ContractApi;
import co.jalrovex.data.network.mapper.ContactEmailEntityMapper;
import co.jalrovex.data.network.mapper.ContactPhoneEntityMapper;
import co.jalrovex.data.network.mapper.ContractDesignFeatureEntityMapper;
import co.jalrovex.data.network.mapper.ContractEntityDataMapper;
import co.jalrovex.data.network.mapper.ContractParamsEntityDataMapper;
import co.jalrovex.network.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ContractDataRepository}. */
public final class ContractDataRepository__Factory implements Factory<ContractDataRepository> {
  @Override
  public ContractDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // LoginDataRepository also depends on AuthHolder. If the scope binds it as a single instance,
    // both repositories see the same holder; otherwise each gets its own.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    ContractParamsEntityDataMapper contractParamsMapper = targetScope.getInstance(ContractParamsEntityDataMapper.class);
    ContractEntityDataMapper contractDataMapper = targetScope.getInstance(ContractEntityDataMapper.class);
    ContactPhoneEntityMapper contactPhoneDataMapper = targetScope.getInstance(ContactPhoneEntityMapper.class);
    ContactEmailEntityMapper contactEmailDataMapper = targetScope.getInstance(ContactEmailEntityMapper.class);
    ContractDesignFeatureEntityMapper contractDesignFeatureDataMapper = targetScope.getInstance(ContractDesignFeatureEntityMapper.class);
    // The DAO and API are resolved after all the mappers. Toothpick stops at the first lookup it
    // cannot satisfy, so a missing DAO binding throws even though the mappers were already built.
    ContractsDao contractsDao = targetScope.getInstance(ContractsDao.class);
    ContractApi contractApi = targetScope.getInstance(ContractApi.class);
    DesignFeaturesDatasource designFeaturesDatasource = targetScope.getInstance(DesignFeaturesDatasource.class);
    // This call takes nine positional arguments. Keep the list aligned with the constructor
    // signature when either one changes.
    return new ContractDataRepository(authHolder, contractParamsMapper, contractDataMapper, contactPhoneDataMapper, contactEmailDataMapper, contractDesignFeatureDataMapper, contractsDao, contractApi, designFeaturesDatasource);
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
