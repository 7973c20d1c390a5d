/*
 * Drives the agreements widget: it mirrors the repository's agreement flags into two checkboxes
 * and sends link clicks to the router.
 */
package co.jalrovex.presentation.agreements

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.repository.AgreementsRepository
import toothpick.InjectConstructor

@InjectConstructor
class AgreementsWidgetPresenter(
    private val agreementsRepository: AgreementsRepository,
    private val router: FlowRouter
) : BasePresenter<AgreementsWidgetView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribed once, on the first view attach rather than on every attach; the view state
        // replays the latest flags to views that attach later. The work is subscribed on the IO
        // scheduler, and results are delivered on the UI thread before they touch viewState.
        agreementsRepository.agreementsStateObservable
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { agreementsState ->
                viewState.setEulaChecked(agreementsState.isEulaAccepted)
                viewState.setPrivacyPolicyChecked(agreementsState.isPrivacyPolicyAccepted)
            }
            .disposeOnDestroy()
    }

    fun onPrivacyPolicyClicked() {
        router.navigateTo(Screens.LinkScreen("https://provider.example/privacy"))
    }

    fun onEulaClicked() {
        router.navigateTo(Screens.LinkScreen("https://provider.example/eula"))
    }


}
