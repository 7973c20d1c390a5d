/*
 * Supplies Toothpick with instances of this package's OutputStreamWriter, not the java.io class,
 * built through a no-argument constructor. The scope argument goes unused, and the all-false flags
 * leave each instance uncached, so every request makes a new one.
 */
package co.jalrovex.system;

import toothpick.Factory;
import toothpick.Scope;

public final class OutputStreamWriter__Factory implements Factory<OutputStreamWriter> {
  @Override
  public OutputStreamWriter createInstance(Scope scope) {
    return new OutputStreamWriter();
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
