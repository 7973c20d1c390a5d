/*
 * Supplies Toothpick with an AuthIksService built around the Gson resolved from the requesting
 * scope.
 */
package co.jalrovex.data.network.auth;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class AuthIksService__Factory implements Factory<AuthIksService> {
  @Override
  public AuthIksService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Gson is looked up here, not created. The service uses whatever Gson the binding in this
    // scope, or in one of its ancestors, provides.
    Gson p0 = targetScope.getInstance(Gson.class);
    return new AuthIksService(p0);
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
