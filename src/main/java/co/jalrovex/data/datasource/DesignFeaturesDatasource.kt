/*
 * Declares how design feature states for a contract and billing are loaded.
 */
package co.jalrovex.data.datasource

import co.jalrovex.domain.entities.FeatureState
import io.reactivex.Single

interface DesignFeaturesDatasource {

    fun getContractDesignFeatures(contractId: Int, billing: String): Single<List<FeatureState>>
}
