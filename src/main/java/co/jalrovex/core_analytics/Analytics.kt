/*
 * Delivers each event only to providers whose type is listed in the event's analyticProviders.
 */
package co.jalrovex.core_analytics

import co.jalrovex.core_analytics.events.AnalyticsEvent

class Analytics(
    private val providers: List<AnalyticsProvider>
) {

    fun sendEvent(event: AnalyticsEvent) {
        providers.forEach {
            if (event.analyticProviders.contains(it.type)) {
                it.logEvent(event)
            }
        }
    }
}
