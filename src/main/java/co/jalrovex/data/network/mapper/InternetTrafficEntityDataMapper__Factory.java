/*
 * Lets Toothpick build InternetTrafficEntityDataMapper objects: createInstance fetches a
 * DateTimeZoneDataMapper and a ResourceManager from the requesting scope and passes them to the
 * constructor, and the false flags keep the mapper unscoped and non-singleton.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InternetTrafficEntityDataMapper__Factory implements Factory<co.jalrovex.data.network.mapper.InternetTrafficEntityDataMapper> {
  @Override
  public co.jalrovex.data.network.mapper.InternetTrafficEntityDataMapper createInstance(Scope scope) {
    // The target scope is the caller's own, so both dependencies resolve there or, as Toothpick
    // lookups do, in its parents.
    Scope scope1 = getTargetScope(scope);
    Object param1 = scope1.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    Object param2 = scope1.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // Values held as Object are cast back to the classes they were requested by, in
    // constructor-parameter order.
    return new co.jalrovex.data.network.mapper.InternetTrafficEntityDataMapper((co.jalrovex.data.network.mapper.DateTimeZoneDataMapper) param1, (co.jalrovex.core.mvp.ResourceManager) param2);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
