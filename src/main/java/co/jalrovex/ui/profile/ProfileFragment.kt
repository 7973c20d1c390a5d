/*
 * Profile screen backed by view binding, implementing ProfileView with a Moxy presenter.
 */
package co.jalrovex.ui.profile

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.databinding.FragmentProfileBinding
import co.jalrovex.presentation.profile.ProfilePresenter
import co.jalrovex.presentation.profile.ProfileView
import moxy.ktx.moxyPresenter

class ProfileFragment : BaseViewBindingFragment<FragmentProfileBinding>(), ProfileView {

    /**
     * Moxy builds the presenter lazily through this factory, resolving it from the fragment's
     * inherited scope.
     */
    private val presenter: ProfilePresenter by moxyPresenter {
        scope.getInstance(ProfilePresenter::class.java)
    }

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
