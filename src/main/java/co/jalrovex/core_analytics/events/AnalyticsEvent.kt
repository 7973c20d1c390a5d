/*
 * Named event with parameters; by default it targets every provider type in the enum.
 */
package co.jalrovex.core_analytics.events

import co.jalrovex.core_analytics.AnalyticsProvider

open class AnalyticsEvent(
    open val eventName: String,
    open val params: Map<String, Any> = emptyMap(),
    open val analyticProviders: List<AnalyticsProvider.Type> =
        AnalyticsProvider.Type.values().toList()
)
