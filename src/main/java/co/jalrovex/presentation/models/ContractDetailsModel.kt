/*
 * Groups a contract's detail rows, service states, addresses and block status, along with whether
 * the contract can be detached.
 */
package co.jalrovex.presentation.models

data class ContractDetailsModel(
    val details: List<ReportDetails>,
    val serviceStates: List<ReportDetails.StatusDetailModel>,
    val addresses: List<ReportDetails.TariffDetailModel>,
    val blockStatus: ContractBlockStatusModel,
    val canBeDetached:Boolean
)
