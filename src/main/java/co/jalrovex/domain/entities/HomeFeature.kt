/*
 * Names the home-area features and turns string keys into them; fromString is an exact-match
 * lookup that maps any unlisted key to UNKNOWN.
 */
package co.jalrovex.domain.entities

enum class HomeFeature {
    ROOT,
    LIMITS,
    LIMITS_LABEL,
    CHANGE_LIMITS,
    INCREASE_LIMIT,

    REPLENISH_BALANCE,

    BALANCE_HISTORY,
    ADD_CONTRACT,
    BALANCE,
    TARIFF,

    AVAILABLE_TARIFFS,
    CAMERAS,

    PAY_CARD,
    PAY_ONLINE,

    INCREASE_LIMIT_BUTTON,
    INCREASE_LIMIT_TITLE,

    UNKNOWN;

    companion object {
        /**
         * Keys are matched whole, so "main0_2_1" gives LIMITS_LABEL while "main0_8" gives UNKNOWN;
         * ADD_CONTRACT comes from "main4_4", outside the "main0" keys.
         */
        fun fromString(string: String): HomeFeature
            = when (string) {
                "main0" -> ROOT
                "main0_1" -> BALANCE
                "main0_2" -> LIMITS
                "main0_3" -> REPLENISH_BALANCE
                "main0_4" -> BALANCE_HISTORY
                "main0_5" -> TARIFF
                "main0_6" -> AVAILABLE_TARIFFS
                "main0_7" -> CAMERAS

                "main0_2_1" -> LIMITS_LABEL
                "main0_2_2" -> CHANGE_LIMITS
                "main0_2_3" -> INCREASE_LIMIT
                "main0_2_4" -> INCREASE_LIMIT_BUTTON
                "main0_2_5" -> INCREASE_LIMIT_TITLE

                "main0_3_1" -> PAY_ONLINE
                "main0_3_2" -> PAY_CARD

                "main4_4" -> ADD_CONTRACT

                else -> UNKNOWN
            }
    }
}
