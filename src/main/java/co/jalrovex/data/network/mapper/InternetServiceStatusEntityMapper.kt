/*
 * Copies title, status and state unchanged from the network status into the domain status entity,
 * with no conversion or defaulting.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.InternetServiceStatusNetworkModel
import co.jalrovex.domain.InternetServiceStatusEntity
import javax.inject.Inject

class InternetServiceStatusEntityMapper @Inject constructor() {
    fun map(status: InternetServiceStatusNetworkModel) =
        InternetServiceStatusEntity(
            title = status.title,
            status = status.status,
            state = status.state
        )
}
