/*
 * Lets Toothpick build NewsEntityDataMapper objects, each taking the DateTimeZoneDataMapper found
 * in the requesting scope.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsEntityDataMapper__Factory implements Factory<co.jalrovex.data.network.mapper.NewsEntityDataMapper> {
  @Override
  public co.jalrovex.data.network.mapper.NewsEntityDataMapper createInstance(Scope scope) {
    // getTargetScope returns its argument, so the DateTimeZoneDataMapper comes from the scope
    // asking for the news mapper or one of its parents.
    Scope scope1 = getTargetScope(scope);
    Object param1 = scope1.getInstance(co.jalrovex.data.network.mapper.DateTimeZoneDataMapper.class);
    return new co.jalrovex.data.network.mapper.NewsEntityDataMapper((co.jalrovex.data.network.mapper.DateTimeZoneDataMapper) param1);
  }

  /**
   * All five flags are false, so no news mapper instance is retained between requests.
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
