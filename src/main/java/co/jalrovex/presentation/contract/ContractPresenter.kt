/*
 * Drives the contract screen. On first attach it watches the selected contract and block-status
 * changes and calls refresh, which loads the contract's profile design features and then, through
 * switchMap, its details mapped into a ContractDetailsModel. Each stream yields SimpleState
 * values, read with data first, then loading, then error. The last loaded ContractDetailsEntity is
 * cached in contractDetails, which the block/unblock and birthday handlers read. Three
 * subscriptions that can be restarted are kept in fields, disposed before each restart and in
 * onDestroy; the rest are tied to disposeOnDestroy.
 */
package co.jalrovex.presentation.contract

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.domain.ContractDetailsEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.entities.ProfileFeature
import co.jalrovex.domain.interactor.ContractInteractor
import co.jalrovex.domain.repository.BlockContractRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.iks.R
import co.jalrovex.navigation.BlockContractScreen
import co.jalrovex.navigation.UnblockContractScreen
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.BottomNavigationController
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.mapper.ContractDetailsModelMapper
import co.jalrovex.presentation.models.ContractDetailsModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.DateTime
import org.joda.time.LocalDate

@InjectViewState
class ContractPresenter @Inject constructor(
    private val contractRepository: ContractRepository,
    private val contractDetailsModelMapper: ContractDetailsModelMapper,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val contractInteractor: ContractInteractor,
    private val bottomNavigationController: BottomNavigationController,
    private val router: FlowRouter,
    private val blockContractRepository: BlockContractRepository,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase
) : BasePresenter<ContractView>() {

    /**
     * Kept so refresh can cancel the whole previous features-and-details chain before starting
     * another; the inner switchMap only cancels detail loads.
     */
    private var refreshDisposable: Disposable? = null

    private var currentContractDisposable: Disposable? = null

    private var qrDisposable: Disposable? = null

    /**
     * Holds the last non-null details from refresh and stays null until one arrives. Until then
     * onBlockContractClicked does nothing and onBirthdayClicked falls back to the current date.
     */
    private var contractDetails: ContractDetailsEntity? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        contractRepository
            .selectedContractObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                // Order matters: a state with data is shown even if loading is also set, and error
                // is shown only when there is no data and loading is false.
                when {
                    it.data != null -> viewState.setSelectedContract(it.data!!)
                    it.loading -> viewState.setContractLoading()
                    it.error != null -> viewState.setContractError()
                }
            }
            .disposeOnDestroy()

        // Any block or unblock change reloads features and details, so the dashboard read by
        // onBlockContractClicked reflects the new block status.
        blockContractRepository
            .getContractBlockStatusUpdateObservable()
            .observeOnUi()
            .subscribe {
                refresh()
            }
            .disposeOnDestroy()

        // Called after both subscriptions are set up, so the first load happens on attach.
        refresh()
    }

    override fun onDestroy() {
        // These three chains are reassigned, so they are disposed by hand. The single-use chains use
        // disposeOnDestroy.
        refreshDisposable?.dispose()
        currentContractDisposable?.dispose()
        qrDisposable?.dispose()
        super.onDestroy()
    }

    fun onBackPressed() {
        bottomNavigationController.setSelectedItem(R.id.menu_main)
    }

    fun onDetachContractClicked() {
        // Disposing first means repeated taps leave only one pending dialog request.
        currentContractDisposable?.dispose()
        // firstOrError takes only the current value. If it is still loading or holds an error, no
        // dialog is shown, and any failure is ignored by the empty error handler.
        currentContractDisposable = contractRepository
            .selectedContractObservable()
            .firstOrError()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                it.data?.apply {
                    viewState.showDetachContractDialog(title)
                }
            }, {
            })
    }

    fun onBlockContractClicked() {
        // Does nothing while details are missing or have no dashboard.
        contractDetails?.dashboard?.run {
            // A null blockStatus is treated as "not blocked", which offers blocking; any other
            // value offers unblocking. Each route is gated by its dashboard flag and shows an
            // alert instead when the flag is false.
            when (blockStatus) {
                null -> {
                    if (canBlock) router.navigateTo(BlockContractScreen)
                    else messageNotifier.alert(resourceManager.getString(R.string.alert_contracts_cant_block))
                }
                else -> {
                    if (canUnblock) router.navigateTo(UnblockContractScreen)
                    else messageNotifier.alert(resourceManager.getString(R.string.alert_contracts_cant_unblock))
                }
            }
        }

    }

    fun onCancelConfirmed() {
        // andThen(Single.just(true)) turns the completed close request into one value, so the
        // success callback below can fire.
        contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.closeLink(contractId, billing, contractId, billing)
                .andThen(Single.just(true))
        }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showOverlayProgress(true) }
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({
                // Only a message is shown; refresh is not called here.
                messageNotifier.done(resourceManager.getString(R.string.contract_detach_success))
            }, { error ->
                errorHandler.proceed(error, { message ->
                    messageNotifier.error(message)
                })

            })
            .disposeOnDestroy()
    }

    fun refresh() {
        refreshDisposable?.dispose()
        refreshDisposable =
            getDesignFeaturesUseCase.contractRepository.flatMapSelectedContract(ProfileFeaturesLoader(getDesignFeaturesUseCase))
                .observeOnUi()
                .doOnNext {
                    when {
                        it.data != null -> {
                            // A hidden root feature makes the whole profile unavailable
                            if (it.data!!.all { it.feature != ProfileFeature.ROOT || it.visible }) {
                                viewState.setState(DesignFeatureState.Success(it.data!!))
                            } else {
                                // Example: a list with ROOT at visible=false fails the check and
                                // gives Unavailable, while a list without any ROOT entry passes.
                                // In either case the switchMap below still loads details.
                                viewState.setState(DesignFeatureState.Unavailable)
                            }
                        }
                        it.loading -> viewState.setState(DesignFeatureState.Loading)
                        it.error != null -> viewState.setState(DesignFeatureState.Error)
                    }
                }
                .switchMap { features ->
                    when {
                        // switchMap drops an unfinished details load whenever features emit again.
                        // The cache keeps its old value when a loading or error state arrives.
                        features.data != null -> contractInteractor.getContractDetails()
                            .doOnNext { contractDetails = it.data ?: contractDetails }
                            .map { contract ->
                                when {
                                    contract.data != null -> SimpleState<ContractDetailsModel>(
                                        data = contractDetailsModelMapper.map(
                                            contract.data!!.params,
                                            features.data!!.filter { it.visible }.associate { it.feature to it.caption },
                                            contract.data!!.contract,
                                            contract.data!!.dashboard
                                        )
                                    )
                                    contract.error != null -> SimpleState<ContractDetailsModel>(error = contract.error)
                                    else -> SimpleState<ContractDetailsModel>(loading = contract.loading)
                                }
                            }
                        // Loading and error states of the features are passed on without
                        // requesting details.
                        features.error != null -> Observable.just(SimpleState<ContractDetailsModel>(error = features.error))
                        else -> Observable.just(SimpleState<ContractDetailsModel>(loading = features.loading))
                    }
                }
                .subscribeOnIo()
                .observeOnUi()
                .subscribe {
                    when {
                        it.data != null -> viewState.showContractDetails(it.data!!)
                        it.loading -> viewState.showContractDetailsLoading()
                        it.error != null -> viewState.showContractDetailsError()
                    }
                }
    }

    fun onClientNameClicked() {
        router.add(Screens.EditNameScreen)
    }

    fun onPhoneNumberClicked() {
        router.add(Screens.ContactPhonesScreens)
    }

    fun onEmailClicked() {
        router.add(Screens.ContactEmailsScreen)
    }

    fun onBirthdayClicked() {
        // Falls back to the current time when details or the stored birthday are missing.
        viewState.showBirthdayPicker(contractDetails?.params?.birthday ?: DateTime.now())
    }

    fun onQrClicked() {
        // Cancels a QR request that is still pending before starting a new one.
        qrDisposable?.dispose()
        qrDisposable = contractRepository
            .selectedContractObservable()
            .filter { it.data != null }
            .firstOrError()
            .map { it.data!! }
            .map { "${System.getProperty("iks.server", "https://api.example")}/api/contract/${it.id}/${it.billing}/getQRCode" }
            .timeout(2, TimeUnit.SECONDS)
            .observeOnUi()
            .subscribe({
                // The analytics screen view is logged only when the dialog is actually shown.
                coreAnalyticsInteractor.logScreenView("qr_code")
                viewState.showQrDialog(it)
            }, {
                messageNotifier.error(resourceManager.getString(R.string.error_loading_qr))
            })
    }

    fun onDatePicked(date: LocalDate) {
        contractInteractor.updateBirthday(date)
            .subscribeOnIo().observeOnUi()
            .doOnSubscribe { viewState.showOverlayProgress(true) }
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({
                messageNotifier.done(resourceManager.getString(R.string.birthday_update_success))
                // Reloads so the displayed details pick up the new birthday.
                refresh()
            }, {
                // Unlike the detach flow, update errors go to a popup instead of an error
                // notification.
                errorHandler.proceed(it, { message ->
                    messageNotifier.sendPopup(message)
                })
            }).disposeOnDestroy()
    }

    fun onQrDetailsClicked() {
        // Opens the link whose address is stored in the iks_site string resource.
        router.navigateTo(Screens.LinkScreen(resourceManager.getString(R.string.iks_site)))
    }
}
