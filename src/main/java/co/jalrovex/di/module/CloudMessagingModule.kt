/*
 * Maps the generic cloud-messaging interfaces to this app's implementations. Unlike the other
 * modules, none of these bindings is marked singleton here, so whether instances are shared
 * depends on the implementation classes.
 */
package co.jalrovex.di.module

import co.jalrovex.iks.messaging.firebase.CloudMessagingInteractor
import co.jalrovex.iks.messaging.firebase.NotificationBuilder
import co.jalrovex.service.fcm.CloudMessagingTokenProvider
import co.jalrovex.service.fcm.CloudMessagingTokenProviderImpl
import co.jalrovex.service.fcm.IksCloudMessagingInteractor
import co.jalrovex.service.fcm.IksNotificationBuilder
import toothpick.config.Module

class CloudMessagingModule: Module() {

    init {
        bind(CloudMessagingTokenProvider::class.java).to(CloudMessagingTokenProviderImpl::class.java)

        bind(NotificationBuilder::class.java).to(IksNotificationBuilder::class.java)

        bind(CloudMessagingInteractor::class.java).to(IksCloudMessagingInteractor::class.java)
    }
}
