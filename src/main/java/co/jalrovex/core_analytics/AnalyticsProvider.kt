package co.jalrovex.core_analytics

import co.jalrovex.core_analytics.events.AnalyticsEvent

interface AnalyticsProvider {

    /**
     * Events choose their receivers by this type, so providers sharing a type get the same events.
     */
    val type: Type

    fun logEvent(event: AnalyticsEvent)

    // todo: if adding a new analytics provider, add an enum value like: APPMETRICA
    enum class Type {
        APPMETRICA
    }
}
