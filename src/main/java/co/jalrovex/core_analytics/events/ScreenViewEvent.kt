/*
 * Screen-view event built from the shared constants, with the screen name as its only parameter.
 */
package co.jalrovex.core_analytics.events

import co.jalrovex.core_analytics.AnalyticsConstants

data class ScreenViewEvent(private val screenName: String) :
    AnalyticsEvent(
        eventName = AnalyticsConstants.Events.ScreenView.EVENT,
        params = mapOf(AnalyticsConstants.Events.ScreenView.Params.SCREEN_NAME to screenName)
    )
