/*
 * Creates an IksApiErrorParser for Toothpick, passing it the ResourceManager found from the
 * requesting scope upward.
 */
package co.jalrovex.data.error;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class IksApiErrorParser__Factory implements Factory<IksApiErrorParser> {
  @Override
  public IksApiErrorParser createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourceManager p0 = targetScope.getInstance(ResourceManager.class);
    return new IksApiErrorParser(p0);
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
    // All the flags are false, so the parser is not tied to a scope or kept as a singleton. Any
    // sharing of one parser has to come from a binding elsewhere.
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
