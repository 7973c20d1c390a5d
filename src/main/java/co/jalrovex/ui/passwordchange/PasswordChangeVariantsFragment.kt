/*
 * Shows a list of password-change options, personal cabinet and PPPoE, built by a
 * VariantsController bound to a RecyclerView. The presenter decides which options appear and their
 * captions by calling the two show methods, which write into the controller's properties. Taps on
 * either option are routed back to the presenter through the listeners given to the controller.
 * The controller is created lazily on first use.
 */
package co.jalrovex.ui.passwordchange

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.databinding.FragmentPasswordChangeVariantsBinding
import co.jalrovex.presentation.passwordchange.variants.PasswordChangeVariantsPresenter
import co.jalrovex.presentation.passwordchange.variants.PasswordChangeVariantsView
import co.jalrovex.ui.passwordchange.adapter.VariantsController

import moxy.ktx.moxyPresenter

class PasswordChangeVariantsFragment : BaseViewBindingFragment<FragmentPasswordChangeVariantsBinding>(),
                                       PasswordChangeVariantsView {

    companion object {

        fun newInstance() = PasswordChangeVariantsFragment()
    }

    private val presenter: PasswordChangeVariantsPresenter by moxyPresenter {
        scope.getInstance(PasswordChangeVariantsPresenter::class.java)
    }

    /**
     * Created on first access, which can come from onViewCreated or from a presenter callback.
     * Either way it reads the fragment's resources, so it must not be touched before the fragment
     * is attached. An initial model build is requested at creation.
     */
    private val controller by lazy {
        VariantsController(
            personalCabinetClickListener = { presenter.onCabinetClicked() },
            pppoeClickListener = { presenter.onPppoeClicked() },
            resources = resources
        ).apply {
            requestModelBuild()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            rvSettings.setController(controller)
            // Vertical list layout for the option rows.
            rvSettings.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }


    /**
     * Only updates controller state; the caption is stored even when show is false.
     */
    override fun showPppoeChangePassword(show: Boolean, caption: String) {
        controller.enablePppoe = show
        controller.pppoeTitle = caption
    }

    override fun showProfileChangePassword(show: Boolean, caption: String) {
        controller.enableProfileCabinet = show
        controller.profileCabinetTitle = caption
    }
}
