package co.jalrovex.presentation.camera

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves the provider by the presenter's class name plus "$$ViewStateProvider".
internal open class `TranslationDetailedPresenter$$ViewStateProvider`: ViewStateProvider() {

    /**
     * Returns a new view state instance on every call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `TranslationDetailedView$$State`()
}
