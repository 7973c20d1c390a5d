/*
 * Lists the contract states, each tied to the Android string resource for its label.
 */
package co.jalrovex.domain

import co.jalrovex.iks.R

/**
 * Holds an R.string id, which must be resolved through getString.
 */
enum class ContractStatusType (
        val resourcesString : Int
) {
    ACTIVE(R.string.contract_status_active),
    INACTIVE(R.string.contract_status_inactive),
    INSUFFICIENT_FUNDS(R.string.contract_status_insufficient_funds),
    UNKNOWN(R.string.contract_status_unknown)
}
