/*
 * Combines a contract's parameters, dashboard data and core record into one value.
 */
package co.jalrovex.domain

data class ContractDetailsEntity (
        val params: ContractParamsEntity,
        val dashboard: DashboardEntity,
        val contract: ContractEntity
)
