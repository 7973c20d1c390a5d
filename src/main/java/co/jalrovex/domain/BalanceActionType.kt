/*
 * Classifies a balance operation from the integer code the server sends.
 */
package co.jalrovex.domain

enum class BalanceActionType {
    INCOMING,
    OUTGOING,
    NEUTRAL;

    companion object {
        /**
         * Codes outside 0 to 2 fall back to NEUTRAL, so 5 or -1 give the same result as 0.
         */
        fun getBalanceType(serverResponse: Int): BalanceActionType {
            return when (serverResponse) {
                0 -> NEUTRAL
                1 -> INCOMING
                2 -> OUTGOING
                else -> NEUTRAL
            }
        }
    }
}
