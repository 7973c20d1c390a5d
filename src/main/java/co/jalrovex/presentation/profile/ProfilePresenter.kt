/*
 * Presenter for ProfileView, created through injection with a flow router and a login repository.
 * Its first-attach hook only runs the BasePresenter behaviour.
 */
package co.jalrovex.presentation.profile

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.domain.repository.LoginRepository
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ProfilePresenter @Inject constructor(
    private val router: FlowRouter,
    private val loginRepository: LoginRepository
) : BasePresenter<ProfileView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

}
