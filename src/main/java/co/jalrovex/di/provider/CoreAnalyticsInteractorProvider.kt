/*
 * Wraps the injected Analytics in a CoreAnalyticsInteractor, and creates a new interactor on every
 * get() call rather than keeping one.
 */
package co.jalrovex.di.provider

import co.jalrovex.core_analytics.Analytics
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import javax.inject.Inject
import javax.inject.Provider

class CoreAnalyticsInteractorProvider @Inject constructor(private val analytics: Analytics) :
    Provider<CoreAnalyticsInteractor> {

    override fun get(): CoreAnalyticsInteractor {
        return CoreAnalyticsInteractor(analytics)
    }
}
