/*
 * Builds the contract details list from four properties plus the feature states in a
 * DesignFeatureState.Success: an error row, a loader, collapsible detail sections, a QR code row,
 * a block row and a cancel row. Assigning any of those properties, or tapping a section header,
 * requests a new model build. At most one section is expanded at a time, tracked in
 * expandedSection. The services section and the QR row take their captions and visibility from the
 * feature state. Taps are forwarded to the listeners passed to the constructor.
 */
package co.jalrovex.ui.contract.adapter

import android.content.res.Resources
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.ProfileFeature
import co.jalrovex.iks.R
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractBlockStatusModel
import co.jalrovex.presentation.models.ContractDetailsModel
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.ui.base.BaseDesignFeaturesController
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import com.airbnb.epoxy.AutoModel

class ContractDetailsController(
    private val cancelContractClickListener: () -> Unit,
    private val blockContractClickListener: () -> Unit,
    private val reloadClickListener: () -> Unit,
    private val clientNameClickListener: () -> Unit,
    private val phoneNumberClickListener: () -> Unit,
    private val emailClickListener: () -> Unit,
    private val birthdayClickListener: () -> Unit,
    private val qrCodeClickListener: () -> Unit,
    private val qrDetailsClickListener: () -> Unit,
    private val resources: Resources
) : BaseDesignFeaturesController(reloadClickListener) {

    /**
     * Like the three setters below, this one stores the value and requests a rebuild, so assigning
     * it refreshes the list.
     */
    var showContractLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showContractError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var contractDetails: ContractDetailsModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var contractBlockStatus: ContractBlockStatusModel = ContractBlockStatusModel.None
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Epoxy's generated helper creates these auto models with fixed ids for each build, so they
     * are configured only inside handleBuildSuccess.
     */
    @AutoModel
    lateinit var blockContract: ContractBlockEpoxyModel_

    @AutoModel
    lateinit var cancelContract: CancelContractEpoxyModel_

    @AutoModel
    lateinit var qrCode: ContractQrCodeEpoxyModel_

    @AutoModel
    lateinit var emptyProgress: SimpleLoaderEpoxyModel_

    // Selecting the already expanded section collapses it
    private var expandedSection: Int = -1
        set(value) {
            // Toggle example: with section 1 open, tapping 1 stores -1, which collapses every
            // section; tapping 2 instead stores 2.
            field = if (expandedSection == value) -1 else value
            requestModelBuild()
        }

    override fun handleBuildSuccess(state: DesignFeatureState.Success) {
        // The error row and the loader depend only on their flags, so they can appear while
        // contractDetails is still null.
        sectionErrorEpoxyModel
            .reloadClickListener(reloadClickListener)
            .addIf(showContractError, this)

        // progress bar for contract loading
        emptyProgress.addIf(showContractLoading, this)

        // While contractDetails is null, none of the sections, the QR row, the block row or the
        // cancel row is added.
        contractDetails?.apply {
            // Section 0 passes four listeners that bindDetails matches by position to its tariff
            // rows; rows at index four or above get null.
            bindDetails(
                details,
                listOf(
                    clientNameClickListener,
                    phoneNumberClickListener,
                    emailClickListener,
                    birthdayClickListener,
                ),
                resources.getString(R.string.contract_details),
                0,
                expandedSection == 0
            )

            // first throws NoSuchElementException if no Profile state has INTERNET_SERVICES, so
            // the feature list must include it.
            val servicesState = state.features.first { it is FeatureState.Profile && it.feature == ProfileFeature.INTERNET_SERVICES }

            // The services section needs both non-empty data and a visible feature state.
            if (serviceStates.isNotEmpty() && servicesState.visible) {
                bindDetails(serviceStates, emptyList(), servicesState.caption, 1, expandedSection == 1)
            }

            if (addresses.isNotEmpty()) {
                bindDetails(addresses, emptyList(), resources.getString(R.string.addresses), 2, expandedSection == 2)
            }

            // This throws in the same way if the QR_CODE profile feature is absent.
            val qrCodeState = state.features.first { it is FeatureState.Profile && it.feature == ProfileFeature.QR_CODE }

            qrCode
                .title(qrCodeState.caption)
                .clickListener(qrCodeClickListener)
                .linkClickListener(qrDetailsClickListener)
                .addIf(qrCodeState.visible, this@ContractDetailsController)

            blockContract
                .clickListener(blockContractClickListener)
                .blockDateRange((contractBlockStatus as? ContractBlockStatusModel.Blocked)?.period)
                .addIf(contractBlockStatus !is ContractBlockStatusModel.None, this@ContractDetailsController)

            cancelContract
                .clickListener(cancelContractClickListener)
                .addIf(canBeDetached, this@ContractDetailsController)
        }
    }

    /**
     * Adds a header model and then one row per supported detail. Ids combine the section and the
     * index, so rows stay stable across rebuilds; for example, section 2, index 3 becomes
     * "section:2:details:3".
     */
    private fun bindDetails(
        details: List<ReportDetails>,
        clickListeners: List<() -> Unit>,
        title: String,
        sectionId: Int,
        isExpanded: Boolean
    ) {
        ContractSectionEpoxyModel_()
            .id("section_details:$sectionId")
            .sectionId(sectionId)
            .expanded(isExpanded)
            .clickListener { expandedSection = sectionId }
            .title(title)
            .addTo(this)
        details.forEachIndexed { index, report ->
            when (report) {
                is ReportDetails.TariffDetailModel -> {
                    ContractSectionContentEpoxyModel_()
                        .id("section:$sectionId:details:$index")
                        .title(report.title)
                        .description(report.description)
                        .clickListener(clickListeners.getOrNull(index))
                        .addIf(isExpanded, this)
                }

                is ReportDetails.StatusDetailModel -> {
                    ContractSectionContentStatusEpoxyModel_()
                        .id("section:$sectionId:details:$index")
                        .title(report.title)
                        .description(report.description)
                        .color(report.color)
                        .addIf(isExpanded, this)
                }

                is ReportDetails.DownloadFileModel, is ReportDetails.OpenFileModel -> Unit
            }
        }
    }
}
