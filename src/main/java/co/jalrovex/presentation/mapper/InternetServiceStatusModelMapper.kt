/*
 * Turns an internet service status entity into a status row for report details. The row keeps the
 * entity's title and state text, and the resource manager supplies a color chosen from the state.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.InternetServiceStatusEntity
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import javax.inject.Inject

class InternetServiceStatusModelMapper @Inject constructor(
    private val resourceManager: ResourceManager
) {

    fun map(
        status: InternetServiceStatusEntity
    ): ReportDetails.StatusDetailModel {
        return ReportDetails.StatusDetailModel(status.title, status.state, getStateColor(status.state))
    }

    private fun getStateColor(state: String): Int {
        return resourceManager.getColor(when {
            // Matching ignores case, so "ВКЛЮЧЕН" also gets dark green. Any state other than the
            // two listed falls back to the primary color.
            state.equals("включен", true) -> R.color.colorGreenDark
            state.equals("отключен", true) -> R.color.colorSystemRed
            else -> R.color.colorPrimary
        })
    }
}
