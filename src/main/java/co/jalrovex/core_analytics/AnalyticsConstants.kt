/*
 * Shared names for the screen-view event and its screen-name parameter key.
 */
package co.jalrovex.core_analytics

object AnalyticsConstants {

    object Events {
        object ScreenView {
            const val EVENT = "screen_view"

            object Params {
                const val SCREEN_NAME = "screen_name"
            }
        }
    }
}
