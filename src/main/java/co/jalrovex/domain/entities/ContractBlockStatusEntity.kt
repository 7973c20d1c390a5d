/*
 * Says whether a contract can be blocked or unblocked, with its status items.
 */
package co.jalrovex.domain.entities

data class ContractBlockStatusEntity(
    val canBlock: Boolean,
    val canUnblock: Boolean,
    val items: List<ContractBlockStatusItemEntity>
)
