/*
 * Lets Toothpick create IksNotificationBuilder with its no-argument constructor. createInstance
 * does not touch the scope, and since every scope, singleton and releasable flag is false, no
 * instance is kept and each lookup gets a new builder.
 */
package co.jalrovex.service.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class IksNotificationBuilder__Factory implements Factory<IksNotificationBuilder> {
  @Override
  public IksNotificationBuilder createInstance(Scope scope) {
    return new IksNotificationBuilder();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
