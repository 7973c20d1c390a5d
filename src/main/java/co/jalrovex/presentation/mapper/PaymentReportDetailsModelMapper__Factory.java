/*
 * Creates a PaymentReportDetailsModelMapper for Toothpick from a ResourceManager and a
 * PaymentStatusModelMapper, both looked up in the given scope. Resolving the status mapper runs
 * its factory, which in turn asks the same scope for a ResourceManager.
 */
package co.jalrovex.presentation.mapper;

import co.jalrovex.core.mvp.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentReportDetailsModelMapper__Factory implements Factory<PaymentReportDetailsModelMapper> {
  @Override
  public PaymentReportDetailsModelMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The arguments must stay in the constructor's order, ResourceManager first. The status mapper
    // obtained here is separate from the one given to any history-item mapper unless a binding
    // makes it shared.
    PaymentReportDetailsModelMapper paymentReportDetailsModelMapper = new PaymentReportDetailsModelMapper(scope.getInstance(ResourceManager.class), scope.getInstance(PaymentStatusModelMapper.class));
    return paymentReportDetailsModelMapper;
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
