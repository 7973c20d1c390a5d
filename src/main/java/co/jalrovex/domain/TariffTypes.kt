/*
 * Turns a tariff status string from the server into a TariffTypes value.
 */
package co.jalrovex.domain

enum class TariffTypes {
    CURRENT, PLANNED;

    companion object {
        /**
         * Compares the string exactly and is case-sensitive, so "Current" does not match
         * "current".
         */
        fun getTariffType(serverResponse: String): TariffTypes {
            return if (serverResponse == "current") {
                TariffTypes.CURRENT
            } else if (serverResponse == "planned") {
                TariffTypes.PLANNED
            } else {
                // Any string other than "current" or "planned" also becomes PLANNED, so this
                // method never throws.
                TariffTypes.PLANNED
            }
        }
    }
}
