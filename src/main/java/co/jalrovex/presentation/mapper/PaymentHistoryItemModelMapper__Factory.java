/*
 * Creates a PaymentHistoryItemModelMapper for Toothpick. Unlike most mappers here, it depends only
 * on a PaymentStatusModelMapper, which is resolved through the given scope and built by that
 * mapper's own factory.
 */
package co.jalrovex.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentHistoryItemModelMapper__Factory implements Factory<PaymentHistoryItemModelMapper> {
  @Override
  public PaymentHistoryItemModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Since the status mapper's factory reports no singleton, each history-item mapper receives
    // its own PaymentStatusModelMapper unless a binding shares one. A failure there propagates
    // out.
    PaymentHistoryItemModelMapper paymentHistoryItemModelMapper = new PaymentHistoryItemModelMapper(scope.getInstance(PaymentStatusModelMapper.class));
    return paymentHistoryItemModelMapper;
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
