/*
 * Toothpick factory that builds a NewsPresenter from a FlowRouter and a NewsRepository, both taken
 * from the requesting scope. createInstance resolves them in constructor order. The annotation
 * queries return false, so the factory adds no scoping or caching of its own.
 */
package co.jalrovex.presentation.news;

import co.jalrovex.core.mvp.navigation.FlowRouter;
import co.jalrovex.domain.repository.NewsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsPresenter__Factory implements Factory<NewsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public NewsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The router and the repository must both be bound in, or be reachable from, the scope that
    // asks. The lookups run in the order the constructor lists its parameters.
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    NewsRepository newsRepository = targetScope.getInstance(NewsRepository.class);
    return new NewsPresenter(router, newsRepository);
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
