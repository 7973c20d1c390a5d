/*
 * Maps the "main4" keys onto settings feature constants and returns UNKNOWN for any unmatched
 * string.
 */
package co.jalrovex.domain.entities

enum class SettingsFeature {
    ROOT,
    PERSONAL_CABINET,
    PPPOE,
    AUTO_PAY,
    PUSH,
    CHANGE_PASSWORD,
    WELCOME_NAME,
    PERSONAL_CABINET_CHANGE_DESCRIPTION,
    PPPOE_CHANGE_DESCRIPTION,
    UNKNOWN;

    companion object {
        /**
         * The key numbering has gaps: "main4_1" and "main4_4" are not listed, so both fall through
         * to UNKNOWN.
         */
        fun fromString(string: String) = when (string) {
            "main4" -> ROOT
            "main4_2" -> PERSONAL_CABINET
            "main4_3" -> PPPOE
            "main4_5" -> AUTO_PAY
            "main4_6" -> PUSH
            "main4_7" -> CHANGE_PASSWORD
            "main4_8" -> WELCOME_NAME
            "main4_9" -> PERSONAL_CABINET_CHANGE_DESCRIPTION
            "main4_10" -> PPPOE_CHANGE_DESCRIPTION
            else -> UNKNOWN
        }
    }
}
