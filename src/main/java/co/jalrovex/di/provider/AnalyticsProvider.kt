/*
 * Builds the Analytics instance for injection, with a single Appmetrica provider in its provider
 * list.
 */
package co.jalrovex.di.provider

import co.jalrovex.core_analytics.Analytics
import co.jalrovex.universal_analytics.AppmetricaAnalyticsProvider
import javax.inject.Inject
import javax.inject.Provider

class AnalyticsProvider @Inject constructor() : Provider<Analytics> {
    override fun get(): Analytics {
        return Analytics(
            listOf(
                AppmetricaAnalyticsProvider()
            )
        )
    }
}
