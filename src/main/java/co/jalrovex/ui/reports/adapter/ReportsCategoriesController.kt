/*
 * Builds the reports screen list from a feature-state success result and the current contract,
 * dashboard and screen state. Assigning any of the four properties requests a model build, so the
 * caller only sets data and handleBuildSuccess redraws the cards. Cards are added in a fixed
 * order: the error section, then three cards whose content switches on screenState, then balance,
 * bank and online payment history. Each card takes its title and visibility from a matching
 * ReportsFeature entry in state.features, and each tap goes to a listener passed to the
 * constructor.
 */
package co.jalrovex.ui.reports.adapter

import android.content.res.Resources
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.ReportsFeature
import co.jalrovex.iks.R
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractScreenState
import co.jalrovex.ui.base.BaseDesignFeaturesController
import co.jalrovex.ui.global.adapter.SectionCardWithAmountEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleSectionCardEpoxyModel_

/**
 * Listeners are chosen per card at build time. retryClickListener goes both to the base class and
 * to the error section's reload button.
 */
class ReportsCategoriesController(
    private val trafficClickListener: () -> Unit,
    private val serviceClickListener: () -> Unit,
    private val tariffHistoryClickListener: () -> Unit,
    private val telephonyNumbersClickListener: () -> Unit,
    private val outgoingCallsClickListener: () -> Unit,
    private val incomingCallsClickListener: () -> Unit,
    private val sberbankClickListener: () -> Unit,
    private val payOnlineClickListener: () -> Unit,
    private val balanceClickListener: () -> Unit,
    private val retryClickListener: () -> Unit,
    private val resources: Resources
) : BaseDesignFeaturesController(
    retryClickListener
) {

    /**
     * All six models must be assigned before the first build, because reading an unset lateinit
     * field throws UninitializedPropertyAccessException.
     */
    lateinit var traffic: SimpleSectionCardEpoxyModel_
    lateinit var service: SimpleSectionCardEpoxyModel_
    lateinit var tariff: SimpleSectionCardEpoxyModel_
    lateinit var balanceHistory: SectionCardWithAmountEpoxyModel_
    lateinit var sberbankHistory: SimpleSectionCardEpoxyModel_
    lateinit var payOnlineHistory: SimpleSectionCardEpoxyModel_

    /**
     * Assigning any value, even the same one, requests a rebuild. A null contract hides both
     * payment-history cards.
     */
    var contract: ContractEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var dashboard: DashboardEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var balanceLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The default is LOADING, so the first build shows loading cards with the telephony captions
     * until a real state arrives.
     */
    var screenState: ContractScreenState = ContractScreenState.LOADING
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Every lookup below uses first, so state.features must hold a Reports entry for each of the
     * nine ReportsFeature values used here. If one is missing, the build throws
     * NoSuchElementException.
     */
    override fun handleBuildSuccess(state: DesignFeatureState.Success) {

        // The error section is the only card shown in ERROR, because every other card's add
        // condition excludes that state.
        sectionErrorEpoxyModel
            .reloadClickListener(retryClickListener)
            .addIf(
                screenState == ContractScreenState.ERROR,
                this
            )

        // Подключение списка
        val internetTrafficFeature = state.features.first {
            it is FeatureState.Reports && it.feature == ReportsFeature.INTERNET_TRAFFIC
        }
        // Both features are looked up even though only one is shown, so each must exist whatever
        // the state.
        val telephoneNumberFeature = state.features.first {
            it is FeatureState.Reports && it.feature == ReportsFeature.TELEPHONE_NUMBER
        }
        // In INTERNET this card shows internet traffic; in any other state the icon, caption,
        // listener and visibility switch to telephone numbers. Example: LOADING gives the phone
        // icon, the telephone-number caption and loading true, and the card is added if that
        // feature is visible. In TV the card is always hidden.
        traffic
            .icon(
                if (screenState == ContractScreenState.INTERNET) R.drawable.ic_arrow else R.drawable.ic_phone_outline
            )
            .title(
                if (screenState == ContractScreenState.INTERNET) {
                    internetTrafficFeature.caption
                } else {
                    telephoneNumberFeature.caption
                }
            )
            .clickListener(
                if (screenState == ContractScreenState.INTERNET) trafficClickListener else telephonyNumbersClickListener
            )
            .loading(screenState == ContractScreenState.LOADING)
            .addIf(
                (if (screenState == ContractScreenState.INTERNET) internetTrafficFeature.visible
                else telephoneNumberFeature.visible) && screenState != ContractScreenState.ERROR && screenState != ContractScreenState.TV,
                this
            )

        // Интернет услуга
        val internetServiceFeature = state.features.first {
            it is FeatureState.Reports && it.feature == ReportsFeature.INTERNET_SERVICE
        }
        val outgoingCallsFeature = state.features.first {
            it is FeatureState.Reports && it.feature == ReportsFeature.OUTGOING_CALLS
        }
        // Same switch as the traffic card: INTERNET shows the internet service, other states show
        // outgoing calls, and ERROR or TV hides the card.
        service
            .icon(
                if (screenState == ContractScreenState.INTERNET) R.drawable.ic_computer else R.drawable.ic_outgoing_call
            )
            .title(
                if (screenState == ContractScreenState.INTERNET) {
                    internetServiceFeature.caption
                } else {
                    outgoingCallsFeature.caption
                }
            )
            .clickListener(
                if (screenState == ContractScreenState.INTERNET) {
                    serviceClickListener
                } else {
                    outgoingCallsClickListener
                }
            )
            .loading(screenState == ContractScreenState.LOADING)
            .addIf(
                (if (screenState == ContractScreenState.INTERNET) internetServiceFeature.visible
                else outgoingCallsFeature.visible) && screenState != ContractScreenState.ERROR && screenState != ContractScreenState.TV,
                this
            )

        // Основной тариф
        val tariffsHistoryFeature = state.features.first {
            it is FeatureState.Reports && it.feature == ReportsFeature.TARIFFS_HISTORY
        }
        // Unlike the two cards above, the card built next is not hidden in TV; only ERROR removes
        // it.
        val incomingCallsFeature = state.features.first {
            it is FeatureState.Reports && it.feature == ReportsFeature.INCOMING_CALLS
        }
        // INTERNET and TV show tariff history, and other states show incoming calls. The
        // visibility flag follows the same switch.
        tariff
            .icon(
                if (screenState == ContractScreenState.INTERNET || screenState == ContractScreenState.TV) {
                    R.drawable.ic_star
                } else {
                    R.drawable.ic_incoming_call
                }
            )
            .title(
                if (screenState == ContractScreenState.INTERNET || screenState == ContractScreenState.TV) {
                    tariffsHistoryFeature.caption
                } else {
                    incomingCallsFeature.caption
                }
            )
            .clickListener(
                if (screenState == ContractScreenState.INTERNET || screenState == ContractScreenState.TV) {
                    tariffHistoryClickListener
                } else {
                    incomingCallsClickListener
                }
            )
            .loading(screenState == ContractScreenState.LOADING)

            .addIf(
                (if (screenState == ContractScreenState.INTERNET || screenState == ContractScreenState.TV) tariffsHistoryFeature.visible
                else incomingCallsFeature.visible) && screenState != ContractScreenState.ERROR,
                this
            )

        // Баланс
        val balanceHistoryFeature = state.features.first {
            // Balance history has no state switch, so it shows in every state except ERROR,
            // including TV.
            it is FeatureState.Reports && it.feature == ReportsFeature.BALANCE_HISTORY
        }
        // Its spinner follows balanceLoading rather than screenState, so the balance can load
        // separately from the other cards. Without a dashboard the amount is 0.0, and without a
        // last payment date the subtitle is empty. Otherwise the date is formatted into the
        // home_last_payment string.
        balanceHistory
            .title(
                balanceHistoryFeature.caption
            )
            .isHidden(true)
            .amount(dashboard?.lastPaySum ?: 0.0)
            .subtitle(
                dashboard?.lastPayDate?.let { date ->
                    resources.getString(R.string.home_last_payment, date.toString("dd.MM.YYYY"))
                }.orEmpty()
            )
            .icon(R.drawable.ic_time)
            .loading(balanceLoading)
            .clickListener(balanceClickListener)
            .addIf(
                balanceHistoryFeature.visible && screenState != ContractScreenState.ERROR,
                this
            )

        // История платежей через Сбербанк
        val payHistoryByBankFeature = state.features.first {
            // This card also needs the contract to enable the bank option, so a null contract or a
            // false flag hides it, as does ERROR.
            it is FeatureState.Reports && it.feature == ReportsFeature.PAY_HISTORY_BY_BANK
        }
        sberbankHistory
            .icon(R.drawable.ic_bank_card)
            .title(
                payHistoryByBankFeature.caption
            )
            .loading(screenState == ContractScreenState.LOADING)
            .clickListener(sberbankClickListener)
            .addIf (
                payHistoryByBankFeature.visible && screenState != ContractScreenState.ERROR && contract?.enableSberbank == true,
                this
            )

        // История платежей через Pay Online
        val payHistoryByOnlineFeature = state.features.first {
            // Same rule as the bank card, keyed on the contract's online-payment flag. Both
            // payment cards ignore the INTERNET and TV switch.
            it is FeatureState.Reports && it.feature == ReportsFeature.PAY_HISTORY_BY_ONLINE
        }
        payOnlineHistory
            .icon(R.drawable.ic_payonline)
            .title(
                payHistoryByOnlineFeature.caption
            )
            .loading(screenState == ContractScreenState.LOADING)
            .clickListener(payOnlineClickListener)
            .addIf(
                payHistoryByOnlineFeature.visible && screenState != ContractScreenState.ERROR && contract?.enablePayOnline == true,
                this
            )

    }
}
