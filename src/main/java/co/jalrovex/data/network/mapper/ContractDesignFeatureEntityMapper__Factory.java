/*
 * Supplies Toothpick with a ContractDesignFeatureEntityMapper made by its no-argument constructor.
 * No dependency is looked up.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ContractDesignFeatureEntityMapper__Factory implements Factory<ContractDesignFeatureEntityMapper> {
  @Override
  public ContractDesignFeatureEntityMapper createInstance(Scope scope) {
    // DesignFeaturesDatasourceImpl__Factory asks for this type. When no binding exists, its
    // datasource gets a new mapper from this call.
    return new ContractDesignFeatureEntityMapper();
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
