/*
 * Builds a NewsDataRepository for Toothpick from a NewsEntityDataMapper and the Retrofit client
 * available in the requesting scope.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.NewsEntityDataMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link NewsDataRepository}. */
public final class NewsDataRepository__Factory implements Factory<NewsDataRepository> {
  @Override
  public NewsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These lookups run on every createInstance call, because the flags below leave the repository
    // unscoped and uncached.
    NewsEntityDataMapper newsDataMapper = targetScope.getInstance(NewsEntityDataMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new NewsDataRepository(newsDataMapper, retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false because the repository class has no scope, singleton or releasable
   * annotation.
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
