/*
 * Builds PaymentInteractor instances for Toothpick by resolving ContractRepository and
 * PaymentRepository from the requesting scope and passing them to the constructor in that order.
 * All annotation flags return false, so the injector receives no scope, singleton or releasable
 * marking for the type.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.PaymentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentInteractor__Factory implements Factory<PaymentInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public PaymentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContractRepository contractRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    PaymentRepository paymentRepository = targetScope.getInstance(co.jalrovex.domain.repository.PaymentRepository.class);
    // Argument order follows the constructor: contract repository, then payment repository.
    return new PaymentInteractor(contractRepository, paymentRepository);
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
