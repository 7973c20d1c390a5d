/*
 * Fills the cloudMessagingInteractor and notificationBuilder fields of an existing service from
 * the given scope, which must be able to supply both types.
 */
package co.jalrovex.iks.messaging.firebase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IksFirebaseMessagingService__MemberInjector implements MemberInjector<IksFirebaseMessagingService> {
  @Override
  public void inject(IksFirebaseMessagingService target, Scope scope) {
    target.cloudMessagingInteractor = scope.getInstance(CloudMessagingInteractor.class);
    target.notificationBuilder = scope.getInstance(NotificationBuilder.class);
  }
}
