/*
 * Creates a ContractDetailsModelMapper for Toothpick from two scope lookups: a ResourceManager and
 * an InternetServiceStatusModelMapper. The nested mapper is itself built through the scope, so its
 * own factory runs first. No annotation is reported for this class.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractDetailsModelMapper__Factory implements Factory<ContractDetailsModelMapper> {
  @Override
  public ContractDetailsModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Resolving InternetServiceStatusModelMapper triggers that mapper's creation. Because its
    // factory also reports no singleton, each ContractDetailsModelMapper gets its own status
    // mapper unless a binding shares one.
    ContractDetailsModelMapper contractDetailsModelMapper = new ContractDetailsModelMapper(scope.getInstance(ResourceManager.class), scope.getInstance(InternetServiceStatusModelMapper.class));
    return contractDetailsModelMapper;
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
  public boolean hasSingletonAnnotation() {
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
}
