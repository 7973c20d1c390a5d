/*
 * Creates a DesignFeaturesDatasourceImpl for Toothpick from three dependencies taken from the
 * requesting scope: a ContractApi, a ContractDesignFeatureEntityMapper and a
 * DefaultDesignFeaturesBuilder. If no binding overrides them, the mapper and the builder come from
 * their own factories, and the builder in turn pulls in a ResourceManager.
 */
package co.jalrovex.data.datasource;

import co.jalrovex.data.DefaultDesignFeaturesBuilder;
import co.jalrovex.data.network.api.ContractApi;
import co.jalrovex.data.network.mapper.ContractDesignFeatureEntityMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class DesignFeaturesDatasourceImpl__Factory implements Factory<DesignFeaturesDatasourceImpl> {
  @Override
  public DesignFeaturesDatasourceImpl createInstance(Scope scope) {
    // All three lookups use this one scope, in constructor order. A binding in a child scope
    // therefore wins over a parent's binding for any of them.
    Scope targetScope = getTargetScope(scope);
    ContractApi p0 = targetScope.getInstance(ContractApi.class);
    ContractDesignFeatureEntityMapper p1 = targetScope.getInstance(ContractDesignFeatureEntityMapper.class);
    DefaultDesignFeaturesBuilder p2 = targetScope.getInstance(DefaultDesignFeaturesBuilder.class);
    return new DesignFeaturesDatasourceImpl(p0, p1, p2);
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
