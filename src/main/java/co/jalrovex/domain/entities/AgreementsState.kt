/*
 * Holds whether the EULA and privacy policy were accepted; both default to false.
 */
package co.jalrovex.domain.entities

data class AgreementsState(
    val isEulaAccepted: Boolean = false,
    val isPrivacyPolicyAccepted: Boolean = false
)
