/*
 * Supplies PaymentHistoryInteractor instances to Toothpick: the ContractRepository and
 * PaymentHistoryRepository are resolved from the requesting scope and passed to the constructor,
 * contract repository first. The flag overrides all return false, so the interactor is unscoped
 * and not kept as a singleton.
 */
package co.jalrovex.domain.interactor;

import co.jalrovex.domain.repository.ContractRepository;
import co.jalrovex.domain.repository.PaymentHistoryRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentHistoryInteractor__Factory implements Factory<PaymentHistoryInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public PaymentHistoryInteractor createInstance(Scope scope) {
    // The scope passed in is used as is, since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    ContractRepository contractRepository = targetScope.getInstance(co.jalrovex.domain.repository.ContractRepository.class);
    PaymentHistoryRepository paymentHistoryRepository = targetScope.getInstance(co.jalrovex.domain.repository.PaymentHistoryRepository.class);
    return new PaymentHistoryInteractor(contractRepository, paymentHistoryRepository);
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
