/*
 * Maps the string keys "main2" and "main2_1" through "main2_10" onto report feature constants,
 * returning UNKNOWN for any other string.
 */
package co.jalrovex.domain.entities

enum class ReportsFeature {
    ROOT,
    LIMITS_HISTORY,
    BALANCE_HISTORY,
    INTERNET_TRAFFIC,
    INTERNET_SERVICE,
    TELEPHONE_NUMBER,
    OUTGOING_CALLS,
    INCOMING_CALLS,
    TARIFFS_HISTORY,
    PAY_HISTORY_BY_BANK,
    PAY_HISTORY_BY_ONLINE,
    UNKNOWN;

    companion object {
        /**
         * The key suffix does not follow declaration order: "main2_1" gives BALANCE_HISTORY and
         * "main2_2" gives LIMITS_HISTORY, so ordinals cannot be derived from the key numbers.
         */
        fun fromString(string: String) = when (string) {
            "main2" -> ROOT
            "main2_1" -> BALANCE_HISTORY
            "main2_2" -> LIMITS_HISTORY
            "main2_3" -> INTERNET_TRAFFIC
            "main2_4" -> INTERNET_SERVICE
            "main2_5" -> TELEPHONE_NUMBER
            "main2_6" -> OUTGOING_CALLS
            "main2_7" -> INCOMING_CALLS
            "main2_8" -> TARIFFS_HISTORY
            "main2_9" -> PAY_HISTORY_BY_BANK
            "main2_10" -> PAY_HISTORY_BY_ONLINE
            else -> UNKNOWN
        }
    }
}
