/*
 * Callback through which a host fragment learns that contract detachment was confirmed.
 */
package co.jalrovex.ui.contract

interface CancelContractListener {
    fun onCancelConfirmed()
}
