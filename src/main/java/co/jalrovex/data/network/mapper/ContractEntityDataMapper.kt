/*
 * Builds a domain contract from its network model, resolving the status string into a
 * ContractStatus and copying the other fields.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.ContractNetworkModel
import co.jalrovex.domain.ContractEntity
import javax.inject.Inject

class ContractEntityDataMapper @Inject constructor(private val contractStatusEntityMapper: ContractStatusEntityMapper) {

    /**
     * canBeDetached does not come from the model but from the caller, and IksAuthenticator passes
     * false only for the first contract of a list.
     */
    fun map(contract: ContractNetworkModel, canBeDetached: Boolean) = contract.run {
        ContractEntity(
            id = id,
            billing = billing,
            title = title,
            comment = comment,
            status = contractStatusEntityMapper.map(status),
            enableLimit = enableLimit,
            enablePayOnline = enablePayOnline,
            enableSberbank = enableSberbank,
            canBeDetached = canBeDetached
        )
    }
}
