/*
 * Builds a PaymentHistoryDataRepository from a payment-history item mapper, the project's own
 * OutputStreamWriter, an Android Context and Retrofit, all resolved from the requesting Toothpick
 * scope. It is the only repository factory here that needs a Context.
 */
package co.jalrovex.data.repository;

import android.content.Context;

import co.jalrovex.data.network.mapper.PaymentHistoryItemEntityMapper;
import co.jalrovex.system.OutputStreamWriter;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link PaymentHistoryDataRepository}. */
public final class PaymentHistoryDataRepository__Factory implements Factory<PaymentHistoryDataRepository> {
  @Override
  public PaymentHistoryDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PaymentHistoryItemEntityMapper paymentHistoryItemMapper = targetScope.getInstance(PaymentHistoryItemEntityMapper.class);
    // OutputStreamWriter here is the one imported from co.jalrovex.system, not java.io.
    OutputStreamWriter outputStreamWriter = targetScope.getInstance(OutputStreamWriter.class);
    // Context is abstract and has no injectable constructor, so the scope or one of its ancestors
    // must bind it explicitly, or this lookup fails.
    Context context = targetScope.getInstance(Context.class);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    // The argument order is mapper, writer, context, Retrofit, matching the constructor.
    return new PaymentHistoryDataRepository(paymentHistoryItemMapper, outputStreamWriter, context, retrofit);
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
