/*
 * Fixed event and parameter names for analytics, grouped by kind. UserAction names user actions to
 * log, such as authentication or topping up the balance. ScreenView.Params names screens reported
 * through a screen view event.
 */
package co.jalrovex

object AppAnalyticsConstants {

    object Events {
        object UserAction {
            const val AUTHENTICATION = "authentication"
            const val CHANGE_TARIFF = "change_tariff"
            const val CONTACT_SUPPORT_EMAIL = "contact_support_email"
            const val CONTACT_SUPPORT_CHAT = "contact_support_chat"
            const val TOP_UP_BALANCE_BY_CARD = "top_up_balance_by_card"
            const val ORDER_CALLBACK = "order_callback"
            const val ENABLE_AUTOPAY = "enable_autopay"
            const val ADD_CONTRACT = "add_contract"
        }

        object ScreenView {
            object Params {
                const val NEWS = "news"
                const val INCOMING_CALLS_REPORT = "incoming_calls_report"
                const val OUTGOING_CALLS_REPORT = "outgoing_calls_report"
                const val INTERNET_TRAFFIC_REPORT = "internet_traffic_report"
                const val BALANCE_HISTORY = "balance_history"
                const val QR_CODE = "qr_code"
            }
        }
    }

}
