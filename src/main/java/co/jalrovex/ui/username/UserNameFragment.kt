/*
 * Shows an editable client name with a save button as a Moxy view. The presenter fills the field
 * through setUserName and receives the typed text as a plain string when save is tapped. Both the
 * toolbar navigation icon and the back callback call presenter.onBackPressed, so the presenter
 * decides what back does.
 */
package co.jalrovex.ui.username

import android.os.Bundle
import android.view.View

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.databinding.FragmentUserNameBinding
import co.jalrovex.presentation.username.UserNamePresenter
import co.jalrovex.presentation.username.UserNameView

import moxy.ktx.moxyPresenter

class UserNameFragment :
    BaseViewBindingFragment<FragmentUserNameBinding>(),
    UserNameView {

    /**
     * moxyPresenter keeps this presenter alive across configuration changes; the instance itself
     * comes from scope.
     */
    private val presenter: UserNamePresenter by moxyPresenter {
        scope.getInstance(UserNamePresenter::class.java)
    }

    companion object {
        fun newInstance() = UserNameFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnSave.setOnClickListener {
            presenter.onSaveClicked(binding.etClientName.text.toString())
        }

    }

    override fun setUserName(name: String?) {
        binding.etClientName.setText(name)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
