/*
 * Copies a contract design feature's name, visibility flag and caption from the network model into
 * the domain entity without conversion.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.ContractDesignFeatureNetworkModel
import co.jalrovex.domain.entities.ContractDesignFeatureEntity
import javax.inject.Inject

class ContractDesignFeatureEntityMapper @Inject constructor() {

    fun map(designFeature: ContractDesignFeatureNetworkModel) = designFeature.run {
        ContractDesignFeatureEntity(
            name = name,
            visible = visible,
            caption = caption
        )
    }
}
