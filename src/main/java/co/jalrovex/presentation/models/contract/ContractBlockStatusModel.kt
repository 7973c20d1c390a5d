/*
 * Models the three states of a contract's block status.
 */
package co.jalrovex.presentation.models.contract

sealed class ContractBlockStatusModel {
    object None : ContractBlockStatusModel()
    /**
     * period is private, so only this class can read it, but the generated equals still compares
     * it.
     */
    data class Blocked(private val period: String) : ContractBlockStatusModel()
    object Loading : ContractBlockStatusModel()
}
