/*
 * Assembles the contract details screen from contract parameters, the contract, the dashboard and
 * a map of enabled profile features to their display titles. Each feature present in the map adds
 * one row titled with its map value, and absent features are skipped. Phone, email and birthday
 * rows fall back to a placeholder when empty, whereas blank addresses are omitted. Service states,
 * the block period and the detach flag come from the dashboard and contract.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.ContractParamsEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.entities.ProfileFeature
import co.jalrovex.formatPhone
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ContractBlockStatusModel
import co.jalrovex.presentation.models.ContractDetailsModel
import co.jalrovex.presentation.models.ReportDetails
import javax.inject.Inject

class ContractDetailsModelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val internetServiceStatusModelMapper: InternetServiceStatusModelMapper
) {
    fun map(
        details: ContractParamsEntity,
        designFeatures: Map<ProfileFeature, String>,
        contract: ContractEntity,
        dashboard: DashboardEntity
    ): ContractDetailsModel {

        // Row order follows the order of these blocks, not the iteration order of designFeatures.
        val feipDetails = mutableListOf<ReportDetails>()
        designFeatures[ProfileFeature.CLIENT_NAME]?.let { designFeature ->
            feipDetails += ReportDetails.TariffDetailModel(
                title = designFeature,
                description = details.fullName
            )
        }
        designFeatures[ProfileFeature.CLIENT_PHONE]?.let { designFeature ->
            val contactPhones = details.contactPhones.joinToString("\n") {
                val phone = formatPhone(it.phone)
                if (it.comment.isNotBlank()) "$phone (${it.comment})" else phone
            }.takeIf { it.isNotBlank() } ?: "\u2013"
            feipDetails += ReportDetails.TariffDetailModel(
                title = designFeature,
                description = contactPhones
            )
        }

        designFeatures[ProfileFeature.CLIENT_EMAIL]?.let { designFeature ->
            val emails = details.emails.joinToString("\n") {
                val email = it.email
                if (it.comment.isNotBlank()) "$email (${it.comment})" else email
            }.takeIf { it.isNotBlank() } ?: "\u2013"

            feipDetails += ReportDetails.TariffDetailModel(
                title = designFeature,
                description = emails
            )
        }

        designFeatures[ProfileFeature.CLIENT_BIRTHDAY]?.let { designFeature ->
            val birthday = details.birthday?.toString("dd.MM.yyyy") ?: "\u2013"
            feipDetails += ReportDetails.TariffDetailModel(
                title = designFeature,
                description = birthday
            )
        }

        designFeatures[ProfileFeature.CONTRACT_NAME]?.let { designFeature ->
            feipDetails += ReportDetails.TariffDetailModel(
                title = designFeature,
                description = contract.title
            )
        }

        designFeatures[ProfileFeature.CONTRACT_COMMENT]?.let { designFeature ->
            feipDetails += ReportDetails.TariffDetailModel(
                title = designFeature,
                description = contract.comment
            )
        }

        designFeatures[ProfileFeature.CONTRACT_START_DATE]?.let { designFeature ->
            feipDetails += ReportDetails.TariffDetailModel(
                title = designFeature,
                description = dashboard.dateFrom.toString("dd.MM.yyyy")
            )
        }

        // Uses a status row instead of a plain one, colored by resolving dashboard.status.color
        // through the resource manager.
        designFeatures[ProfileFeature.CONTRACT_STATUS]?.let { designFeature ->
            feipDetails += ReportDetails.StatusDetailModel(
                title = designFeature,
                description = dashboard.status.text,
                color = resourceManager.getColor(dashboard.status.color)
            )
        }

        // Entries may be null, so a feature present in the map can still be dropped by
        // filterNotNull below when its address is blank.
        val addressDetails = mutableListOf<ReportDetails.TariffDetailModel?>()
        designFeatures[ProfileFeature.FIZ_ADDRESS]?.let { designFeature ->
            val model: ReportDetails.TariffDetailModel? = ReportDetails.TariffDetailModel(
                designFeature,
                details.fizAddress
            )
            addressDetails += if (details.fizAddress.isNotBlank()) model else null
        }
        designFeatures[ProfileFeature.YUR_ADDRESS]?.let { designFeature ->
            val address: ReportDetails.TariffDetailModel? = ReportDetails.TariffDetailModel(designFeature, details.urAddress)
            addressDetails += if (details.urAddress.isNotBlank()) address else null
        }
        designFeatures[ProfileFeature.POST_ADDRESS]?.let { designFeature ->
            val address: ReportDetails.TariffDetailModel? = details.postAddress
                ?.takeIf { it.isNotBlank() }
                ?.let { ReportDetails.TariffDetailModel(designFeature, it) }
            addressDetails += address
        }

        // Builds one status model per internet service, in dashboard order, using the injected
        // mapper.
        val servicesModels = dashboard.inetServicesCurrentStatus.map {
            internetServiceStatusModelMapper.map(it)
        }
        val mappedAddressDetails: List<ReportDetails.TariffDetailModel> = addressDetails.filterNotNull()
        return ContractDetailsModel(
            details = feipDetails,
            serviceStates = servicesModels,
            addresses = mappedAddressDetails,
            blockStatus = dashboard.blockStatus?.let {
                ContractBlockStatusModel.Blocked(resourceManager.getString(R.string.label_home_block_period,
                    it.dateFrom.formatWithRuLocale("d MMM yyyy"), it.dateTo.formatWithRuLocale("d MMM yyyy")))
            } ?: ContractBlockStatusModel.NonBlocked,
            canBeDetached = contract.canBeDetached
        )
    }
}
