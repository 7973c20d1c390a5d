/*
 * Assembles a DashboardEntityDataMapper for Toothpick from five mappers resolved in the requesting
 * scope, covering time zones, tariffs, contract status, internet service status and contract block
 * status items. This mapper has the most dependencies of any mapper in these factories.
 */
package co.jalrovex.data.network.mapper;

import co.jalrovex.data.network.mapper.block.ContractBlockStatusItemEntityMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class DashboardEntityDataMapper__Factory implements Factory<DashboardEntityDataMapper> {
  @Override
  public DashboardEntityDataMapper createInstance(Scope scope) {
    // All five lookups share one target scope and run in constructor order. Several of these
    // dependency factories report no scope or singleton annotation, so each dashboard mapper may
    // get new instances unless the scope binds shared ones. An unresolvable type stops creation
    // before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    DateTimeZoneDataMapper p0 = targetScope.getInstance(DateTimeZoneDataMapper.class);
    TariffEntityDataMapper p1 = targetScope.getInstance(TariffEntityDataMapper.class);
    ContractStatusEntityMapper p2 = targetScope.getInstance(ContractStatusEntityMapper.class);
    InternetServiceStatusEntityMapper p3 = targetScope.getInstance(InternetServiceStatusEntityMapper.class);
    ContractBlockStatusItemEntityMapper p4 = targetScope.getInstance(ContractBlockStatusItemEntityMapper.class);
    return new DashboardEntityDataMapper(p0, p1, p2, p3, p4);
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
