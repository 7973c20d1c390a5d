/*
 * Maps payment limits, dividing the minimum and maximum sums by 100 (100 becomes 1.0) and
 * replacing a null text with an empty string.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.PaymentSettingsNetworkModel
import co.jalrovex.domain.PaymentSettingsEntity
import javax.inject.Inject

class PaymentSettingsEntityMapper @Inject constructor() {
    fun map(settings: PaymentSettingsNetworkModel) =
        PaymentSettingsEntity(
            minSum = settings.minSum.toDouble() / 100,
            maxSum = settings.maxSum.toDouble() / 100,
            text = settings.text ?: ""
        )
}
