/*
 * Contract block status as None, NonBlocked or Blocked, and only Blocked carries a period string.
 */
package co.jalrovex.presentation.models

sealed  class ContractBlockStatusModel {
    object None : ContractBlockStatusModel()
    object NonBlocked : ContractBlockStatusModel()
    data class Blocked(
        val period: String
    ) : ContractBlockStatusModel()
}
