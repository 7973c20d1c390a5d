/*
 * Lets Toothpick build LimitHistoryStatusMapper objects with the no-argument constructor;
 * LimitHistoryItemEntityMapper__Factory requests one through its scope whenever it builds an item
 * mapper.
 */
package co.jalrovex.data.network.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LimitHistoryStatusMapper__Factory implements Factory<co.jalrovex.data.network.mapper.LimitHistoryStatusMapper> {
  @Override
  public co.jalrovex.data.network.mapper.LimitHistoryStatusMapper createInstance(Scope scope) {
    return new co.jalrovex.data.network.mapper.LimitHistoryStatusMapper();
  }

  /**
   * With every flag false, no instance is cached, so that requester receives a new status mapper
   * each time.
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
