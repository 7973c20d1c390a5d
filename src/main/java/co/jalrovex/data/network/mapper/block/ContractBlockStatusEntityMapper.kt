/*
 * Builds a ContractBlockStatusEntity from a network status by passing the canBlock and canUnblock
 * flags through unchanged.
 */
package co.jalrovex.data.network.mapper.block

import co.jalrovex.data.network.models.block.ContractStatusNetworkModel
import co.jalrovex.domain.entities.ContractBlockStatusEntity
import javax.inject.Inject

class ContractBlockStatusEntityMapper @Inject constructor(
    private val contractBlockStatusItemEntityMapper: ContractBlockStatusItemEntityMapper,
) {
    /**
     * Every item is converted by ContractBlockStatusItemEntityMapper, and the items keep the order
     * they were received in.
     */
    fun map(status: ContractStatusNetworkModel) = ContractBlockStatusEntity(
        canBlock = status.canBlock,
        canUnblock = status.canUnblock,
        items = status.items.map(contractBlockStatusItemEntityMapper::map)
    )
}
