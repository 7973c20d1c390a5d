/*
 * Creates a PaymentStatusModelMapper for Toothpick with a ResourceManager from the given scope.
 * Besides direct injection, this factory runs whenever a payment history-item mapper or a payment
 * report-details mapper is built, because both request one.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentStatusModelMapper__Factory implements Factory<PaymentStatusModelMapper> {
  @Override
  public PaymentStatusModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // No singleton annotation is reported, so each call produces a new status mapper. Resolution
    // errors are not caught here.
    PaymentStatusModelMapper paymentStatusModelMapper = new PaymentStatusModelMapper(scope.getInstance(ResourceManager.class));
    return paymentStatusModelMapper;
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
  public boolean hasSingletonAnnotation() {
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
}
