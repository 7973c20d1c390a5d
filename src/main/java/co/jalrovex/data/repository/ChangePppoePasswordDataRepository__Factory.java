/*
 * Builds a ChangePppoePasswordDataRepository from the Retrofit client of the calling Toothpick
 * scope and nothing else.
 */
package co.jalrovex.data.repository;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ChangePppoePasswordDataRepository}. */
public final class ChangePppoePasswordDataRepository__Factory implements Factory<ChangePppoePasswordDataRepository> {
  @Override
  public ChangePppoePasswordDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit may be bound in this scope or in an ancestor. Toothpick searches upward, so the
    // nearest binding wins.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new ChangePppoePasswordDataRepository(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags are false, so Toothpick creates a new repository for each request rather than
   * reusing one.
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
}
