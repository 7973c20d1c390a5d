/*
 * Creates a CallReportDataRepository for Toothpick from a call-report mapper, a phone-number
 * mapper and a Retrofit client, all drawn from the requesting scope.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.CallReportEntityDataMapper;
import co.jalrovex.data.network.mapper.PhoneNumberEntityDataMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link CallReportDataRepository}. */
public final class CallReportDataRepository__Factory implements Factory<CallReportDataRepository> {
  @Override
  public CallReportDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two mappers are distinct types, so swapping them in the constructor call would not
    // compile. The order call-report mapper, phone mapper, Retrofit must still match the
    // constructor.
    CallReportEntityDataMapper callReportEntityMapper = targetScope.getInstance(CallReportEntityDataMapper.class);
    PhoneNumberEntityDataMapper phoneNumberEntityMapper = targetScope.getInstance(PhoneNumberEntityDataMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new CallReportDataRepository(callReportEntityMapper, phoneNumberEntityMapper, retrofit);
  }

  /**
   * This is an identity scope: dependencies are looked up where the repository is requested, not
   * in some annotated parent scope.
   */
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
