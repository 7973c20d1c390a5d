/*
 * Edits the stored user name. The first attach pushes the current name to the view, and both
 * saving and going back leave through router.exit.
 */
package co.jalrovex.presentation.username

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.domain.repository.ProfileRepository
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class UserNamePresenter @Inject constructor(
    private val router: FlowRouter,
    private val profileRepository: ProfileRepository
) : BasePresenter<UserNameView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setUserName(profileRepository.getUserName())
    }

    fun onSaveClicked(name: String) {
        // Trimming before the blank check stores " abc " as "abc" and "   " as null, which clears
        // the name.
        val userName = name.trim()
        profileRepository.setUserName(if (userName.isBlank()) null else userName)
        router.exit()
    }

    fun onBackPressed() {
        router.exit()
    }
}
