/*
 * Builds a ConnectionHelper for Toothpick by taking a Gson instance from the scope it is given and
 * passing it to the constructor. Every annotation query returns false, so the result is tied to no
 * scope and is not kept as a singleton.
 */
package co.jalrovex.utils;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectionHelper__Factory implements Factory<ConnectionHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public ConnectionHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Gson gson = targetScope.getInstance(Gson.class);
    return new ConnectionHelper(gson);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself, so Gson is resolved from that scope.
    return scope;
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
}
