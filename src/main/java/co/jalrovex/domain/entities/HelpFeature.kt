/*
 * Names the help-area features and turns string keys into them, falling back to UNKNOWN for any
 * key not listed.
 */
package co.jalrovex.domain.entities

enum class HelpFeature {
    ROOT,
    CHAT_HELP,
    MAIL_US,
    PHONE_US,
    MAIL_US_DESCRIPTION,
    PHONE_US_DESCRIPTION,
    UNKNOWN;

    companion object {
        /**
         * The match is exact and case-sensitive, and unlike valueOf it never throws.
         */
        fun fromString(string: String): HelpFeature
            = when (string) {
                "main5" -> ROOT
                "main5_1" -> CHAT_HELP
                "main5_2" -> MAIL_US
                "main5_3" -> PHONE_US
                "main5_4" -> MAIL_US_DESCRIPTION
                "main5_5" -> PHONE_US_DESCRIPTION
                else -> UNKNOWN
            }
    }
}
