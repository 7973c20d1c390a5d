/*
 * Builds HomeInteractor instances for Toothpick: contract, news and dashboard repositories are
 * resolved from the requesting scope and passed to the constructor. All flag overrides return
 * false, so the interactor is declared unscoped and not shared as a singleton.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.DashboardRepository;
import co.jalrovex.domain.repository.NewsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HomeInteractor__Factory implements Factory<HomeInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public HomeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContractRepository contractRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    NewsRepository newsRepository = targetScope.getInstance(co.jalrovex.domain.repository.NewsRepository.class);
    DashboardRepository dashboardRepository = targetScope.getInstance(co.jalrovex.domain.repository.DashboardRepository.class);
    // The lookups run contract, news, dashboard, and the constructor takes them in the same order;
    // a change to its parameters must be mirrored here.
    return new HomeInteractor(contractRepository, newsRepository, dashboardRepository);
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
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
