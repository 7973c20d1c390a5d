/*
 * Maps the string keys "main1" and "main1_1" through "main1_13" onto profile feature constants in
 * declaration order, with UNKNOWN as the fallback.
 */
package co.jalrovex.domain.entities

enum class ProfileFeature {
    ROOT,
    CLIENT_NAME,
    CLIENT_PHONE,
    CLIENT_EMAIL,
    CLIENT_BIRTHDAY,
    CONTRACT_NAME,
    CONTRACT_COMMENT,
    CONTRACT_START_DATE,
    CONTRACT_STATUS,
    QR_CODE,
    INTERNET_SERVICES,
    FIZ_ADDRESS,
    YUR_ADDRESS,
    POST_ADDRESS,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unlisted key such as "main1_14" or "MAIN1"
         * returns UNKNOWN rather than throwing.
         */
        fun fromString(string: String) = when (string) {
            "main1" -> ROOT
            "main1_1" -> CLIENT_NAME
            "main1_2" -> CLIENT_PHONE
            "main1_3" -> CLIENT_EMAIL
            "main1_4" -> CLIENT_BIRTHDAY
            "main1_5" -> CONTRACT_NAME
            "main1_6" -> CONTRACT_COMMENT
            "main1_7" -> CONTRACT_START_DATE
            "main1_8" -> CONTRACT_STATUS
            "main1_9" -> QR_CODE
            "main1_10" -> INTERNET_SERVICES
            "main1_11" -> FIZ_ADDRESS
            "main1_12" -> YUR_ADDRESS
            "main1_13" -> POST_ADDRESS
            else -> UNKNOWN
        }
    }
}
