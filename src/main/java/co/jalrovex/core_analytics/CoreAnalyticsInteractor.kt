/*
 * Entry point for analytics calls that forwards events to Analytics; logScreenView first wraps the
 * screen name in a ScreenViewEvent.
 */
package co.jalrovex.core_analytics

import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.core_analytics.events.ScreenViewEvent

class CoreAnalyticsInteractor(private val analytics: Analytics) {

    fun logEvent(event: AnalyticsEvent) {
        analytics.sendEvent(event)
    }

    fun logScreenView(screenName: String) {
        analytics.sendEvent(ScreenViewEvent(screenName))
    }
}
