/*
 * Binds the analytics facade and the core analytics interactor to their providers.
 * providesSingleton makes each provider's single result shared across every injection in the
 * scope.
 */
package co.jalrovex.di.module

import co.jalrovex.core_analytics.Analytics
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.di.provider.AnalyticsProvider
import co.jalrovex.di.provider.CoreAnalyticsInteractorProvider
import toothpick.config.Module

class AnalyticsModule : Module() {

    init {
        bind(Analytics::class.java).toProvider(AnalyticsProvider::class.java).providesSingleton()
        bind(CoreAnalyticsInteractor::class.java)
            .toProvider(CoreAnalyticsInteractorProvider::class.java)
            .providesSingleton()
    }
}
