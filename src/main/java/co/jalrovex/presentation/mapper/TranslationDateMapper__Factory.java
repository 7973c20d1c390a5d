/*
 * Toothpick factory that builds a TranslationDateMapper from a ResourceManager found in the
 * requesting scope. It performs one lookup and one constructor call. It answers false to each
 * annotation query, so Toothpick neither scopes nor caches the mapper because of it.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class TranslationDateMapper__Factory implements Factory<TranslationDateMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public TranslationDateMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ResourceManager is resolved in the same scope that asked, since getTargetScope returns
    // it unchanged.
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new TranslationDateMapper(resourceManager);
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
