/*
 * Toothpick factory that builds a UserAgentInterceptor from the BuildInfo bound in the requesting
 * scope. The dependency is resolved there and handed to the constructor. The annotation queries
 * all return false, so the factory imposes no scope or singleton behaviour.
 */
package co.jalrovex.network.interceptor;

import co.jalrovex.network.BuildInfo;

import toothpick.Factory;
import toothpick.Scope;

public final class UserAgentInterceptor__Factory implements Factory<UserAgentInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public UserAgentInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // BuildInfo is taken from the scope that asked, since getTargetScope returns the same scope.
    BuildInfo buildInfo = targetScope.getInstance(BuildInfo.class);
    return new UserAgentInterceptor(buildInfo);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
