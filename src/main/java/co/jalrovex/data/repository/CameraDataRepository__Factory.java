/*
 * Assembles a CameraDataRepository from a camera mapper, a translation mapper and Retrofit, each
 * fetched from the scope that Toothpick hands in.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.CameraEntityMapper;
import co.jalrovex.data.network.mapper.TranslationEntityMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link CameraDataRepository}. */
public final class CameraDataRepository__Factory implements Factory<CameraDataRepository> {
  @Override
  public CameraDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Three lookups run in sequence before the constructor call. If any type is unavailable in the
    // scope, Toothpick throws and nothing is built.
    CameraEntityMapper cameraDataMapper = targetScope.getInstance(CameraEntityMapper.class);
    TranslationEntityMapper translationDataMapper = targetScope.getInstance(TranslationEntityMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new CameraDataRepository(cameraDataMapper, translationDataMapper, retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the result is not scoped, not a singleton and not releasable, and
   * every injection point receives its own repository.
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
