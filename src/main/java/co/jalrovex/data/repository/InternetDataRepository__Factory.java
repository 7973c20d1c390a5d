/*
 * Builds an InternetDataRepository by fetching a service mapper, a traffic mapper and Retrofit
 * from the calling Toothpick scope, then passes them to the constructor in that order.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.InternetServiceEntityDataMapper;
import co.jalrovex.data.network.mapper.InternetTrafficEntityDataMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link InternetDataRepository}. */
public final class InternetDataRepository__Factory implements Factory<InternetDataRepository> {
  @Override
  public InternetDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The service and traffic mappers are distinct types, so swapping them in the constructor call
    // would not compile.
    InternetServiceEntityDataMapper internetServiceDataMapper = targetScope.getInstance(InternetServiceEntityDataMapper.class);
    InternetTrafficEntityDataMapper internetTrafficDataMapper = targetScope.getInstance(InternetTrafficEntityDataMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new InternetDataRepository(internetServiceDataMapper, internetTrafficDataMapper, retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags make the repository unscoped, so each injection gets a newly constructed
   * instance with its dependencies looked up again.
   */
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
