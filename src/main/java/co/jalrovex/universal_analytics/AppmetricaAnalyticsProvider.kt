/*
 * Forwards each analytics event to AppMetrica, passing the event's name and parameter map through
 * unchanged, and reports APPMETRICA as its provider type.
 */
package co.jalrovex.universal_analytics

import co.jalrovex.core_analytics.AnalyticsProvider
import co.jalrovex.core_analytics.events.AnalyticsEvent

import com.yandex.metrica.YandexMetrica

class AppmetricaAnalyticsProvider :
    AnalyticsProvider {
    override val type: AnalyticsProvider.Type
        get() = AnalyticsProvider.Type.APPMETRICA

    override fun logEvent(event: AnalyticsEvent) {
        logDefaultEvent(event)
    }

    private fun logDefaultEvent(event: AnalyticsEvent) {
        YandexMetrica.reportEvent(event.eventName, event.params)
    }
}
