/*
 * Gives Toothpick a way to build CloudMessagingTokenProviderImpl through its no-argument
 * constructor. Because it has no dependencies, the scope passed to createInstance is ignored, and
 * with every flag false each request yields a new, uncached instance.
 */
package co.jalrovex.service.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class CloudMessagingTokenProviderImpl__Factory implements Factory<CloudMessagingTokenProviderImpl> {
  @Override
  public CloudMessagingTokenProviderImpl createInstance(Scope scope) {
    return new CloudMessagingTokenProviderImpl();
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
