/*
 * Drives the service picker in the password change flow: it loads the selected contract's internet
 * services, keeps only the PPPoE ones and shows them as title(id) labels. The current choice
 * starts from the selection stored in ChangePppoePasswordRepository and changes locally on each
 * tap. It is written back only when Ready is pressed, and Back leaves without saving. Both
 * subscriptions start in onFirstViewAttach and are registered with disposeOnDestroy.
 */
package co.jalrovex.presentation.passwordchange.service

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.repository.ChangePppoePasswordRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.InternetRepository
import co.jalrovex.network.error.handler.ErrorHandler

import javax.inject.Inject

class SelectServicePresenter @Inject constructor(
    private val router: FlowRouter,
    private val internetServiceRepository: InternetRepository,
    private val changePasswordRepository: ChangePppoePasswordRepository,
    private val contractRepository: ContractRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
) : BasePresenter<SelectServiceInterface>() {

    /**
     * Every assignment, including the ones from the repository stream, pushes a label to the view:
     * an entity with title Home and id 42 shows as Home(42), and null clears the selection.
     */
    private var selectedService: InternetServiceEntity? = null
        set(value) {
            field = value
            viewState.setSelectService(
                value?.let {
                    "${it.title}(${it.id})"
                }
            )
        }

    /**
     * Holds the PPPoE services in the same order as the labels sent to setData, so a list position
     * from the view indexes directly into this list.
     */
    private var services: MutableList<InternetServiceEntity> = mutableListOf()

    override fun onFirstViewAttach() {
        changePasswordRepository.getSelectedServiceObservable()
            .observeOnUi()
            .subscribe {
                selectedService = it
            }
            .disposeOnDestroy()

        contractRepository
            .flatMapSelectedContract { id, billing ->
                internetServiceRepository.getInternetService(id, billing)
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                // The branches are checked in order, so a result that carries data is shown even
                // if it also reports loading or an error, and loading takes precedence over an
                // error.
                when {
                    it.data != null -> {
                        services.clear()
                        services.addAll(
                            it.data!!.filter { s -> s.isPPPoE }
                        )
                        viewState.showLoading(false)
                        viewState.showError(false)
                        viewState.setData(services.map { s -> "${s.title}(${s.id})" })

                    }
                    it.loading -> viewState.showLoading(true)
                    it.error != null -> {
                        // This error ends the whole flow through finishFlow instead of showing an
                        // error state.
                        if (it.error is NotSupportedBySelectedContract) {
                            router.finishFlow()
                        } else {
                            viewState.showLoading(false)
                            viewState.showError(true)
                            systemMessageNotifier.error(errorHandler.getErrorMessage(it.error!!))
                        }
                    }
                }
            }
            .disposeOnDestroy()
    }

    fun serviceClick(position: Int) {
        // Changes only the local choice, and the repository is not written until onReadyClick; a
        // position outside services throws IndexOutOfBoundsException.
        selectedService = services[position]
    }

    fun onReadyClick() {
        // With nothing selected nothing is saved, but the screen still exits.
        selectedService?.let {
            changePasswordRepository.setSelectService(it)
        }
        router.exit()
    }

    fun onBackPressed() {
        router.exit()
    }
}
