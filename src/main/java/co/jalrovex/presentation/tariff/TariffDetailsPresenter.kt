/*
 * Runs the tariff details screen: it loads the selected tariff for change into the view and, on a
 * switch-tariff click, looks up the selected contract before opening the date picker. Loading
 * starts in onFirstViewAttach and can be repeated through refreshTariffForChangeInfo. Clicks go
 * through a PublishSubject into a throttled, switched pipeline. Each result from that pipeline
 * either sets the loading overlay or error state, or triggers navigation. All view calls go
 * through viewState, so they are kept while no view is attached.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.Screens
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.TariffChangeRepository
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class TariffDetailsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val tariffRepository: TariffChangeRepository
) :
    BasePresenter<TariffDetailsView>() {

    /**
     * Kept apart from disposeOnDestroy so each refresh can cancel the previous load; onDestroy
     * disposes it.
     */
    private var tariffForChangeDisposable: Disposable? = null

    private val clickSwitchTariffRelay = PublishSubject.create<Any>()

    override fun onFirstViewAttach() {
        refreshTariffForChangeInfo()

        clickSwitchTariffRelay
            .throttleFirst(1, TimeUnit.SECONDS)
            .switchMap {
                contractRepository.flatMapSelectedContractDetails {
                    tariffRepository.getSelectedTariffForChangeObservable().firstOrError()
                        .map { tariffForChange -> tariffForChange to it }
                }
            }
            .subscribeOnIo()
            .observeOnUi()
            .doOnNext {
                // Clears the overlay and error before each result, so the branch below leaves on
                // only the flag that matches this emission.
                viewState.showLoadingOverlay(false)
                viewState.showErrorState(false)
            }
            .subscribe({
                // Checked in order: a result with data navigates even if its loading flag is also
                // set.
                when {
                    it.data != null -> {
                        router.navigateTo(Screens.TariffDatePickerScreen)
                    }
                    it.loading -> {
                        viewState.showLoadingOverlay(true)
                    }
                    it.error != null -> {
                        viewState.showErrorState(true)
                    }
                }
            }, {/* ignore */ })
            .disposeOnDestroy()
    }

    override fun onDestroy() {
        tariffForChangeDisposable?.dispose()
        super.onDestroy()
    }

    fun onSwitchTariffClicked() {
        clickSwitchTariffRelay.onNext(true)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun refreshTariffForChangeInfo() {
        // Cancels a refresh that is still running, so only the newest result reaches the view.
        tariffForChangeDisposable?.dispose()
        tariffForChangeDisposable = tariffRepository.getSelectedTariffForChangeObservable().firstOrError()
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe {
                viewState.showErrorState(false)
                viewState.showLoading(true)
            }
            .doFinally {
                viewState.showLoading(false)
            }
            .subscribe({
                viewState.setTariffForChange(it)
            }, {
                viewState.showErrorState(true)
            })
    }
}
