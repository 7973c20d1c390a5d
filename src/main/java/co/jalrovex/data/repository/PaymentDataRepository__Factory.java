/*
 * Creates a PaymentDataRepository from a PaymentSettingsEntityMapper and Retrofit, both looked up
 * in the Toothpick scope that makes the request.
 */
package co.jalrovex.data.repository;

import co.jalrovex.data.network.mapper.PaymentSettingsEntityMapper;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link PaymentDataRepository}. */
public final class PaymentDataRepository__Factory implements Factory<PaymentDataRepository> {
  @Override
  public PaymentDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope and its ancestors cannot supply either type, Toothpick throws before the
    // constructor runs.
    PaymentSettingsEntityMapper paymentSettingsMapper = targetScope.getInstance(PaymentSettingsEntityMapper.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new PaymentDataRepository(paymentSettingsMapper, retrofit);
  }

  /**
   * The caller's scope is the target scope, since the repository class declares no scope of its
   * own.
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
