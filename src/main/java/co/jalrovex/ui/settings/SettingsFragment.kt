/*
 * Runs the settings screen: a list driven by a controller, plus a contract-number header that
 * opens a contract picker. The presenter pushes state through the SettingsView callbacks, and each
 * callback writes into the header views or into a controller property. Taps in the list go back to
 * presenter method references handed to the controller. The header shows a shimmer while loading,
 * the contract title once loaded, and is hidden on error. The back press closes an open picker
 * before reaching the presenter, and logout goes through a confirmation dialog.
 */
package co.jalrovex.ui.settings

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContractEntity
import co.jalrovex.iks.databinding.FragmentSettingsBinding
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.AutoPayState
import co.jalrovex.presentation.settings.SettingsPresenter
import co.jalrovex.presentation.settings.SettingsView
import co.jalrovex.ui.settings.adapter.SettingsController
import co.jalrovex.ui.settings.adapter.SettingsItemDecoration

import moxy.ktx.moxyPresenter

class SettingsFragment : BaseViewBindingFragment<FragmentSettingsBinding>(),
    SettingsView,
    LogoutDialogListener {

    /**
     * Created through Moxy from the fragment's scope rather than constructed here, so its
     * lifecycle is managed by Moxy.
     */
    private val presenter: SettingsPresenter by moxyPresenter {
        scope.getInstance(SettingsPresenter::class.java)
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * Lazy, so whichever touches it first creates it: onViewCreated or an early state callback.
     * Because it reads resources, that first access must happen while the fragment is attached.
     */
    private val controller by lazy {
        SettingsController(
            presenter::onSecurityClicked,
            presenter::onPasswordClicked,
            presenter::onAutoPayClicked,
            presenter::onDarkThemeSwitched,
            ::showLogoutDialog,
            presenter::onUserNameClicked,
            presenter::onNotificationsSettingSwitched,
            presenter::onReloadCLicked,
            resources
        ).apply {
            // Builds the list once up front, so items render with default state before any
            // presenter value arrives.
            requestModelBuild()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cvContracts.init(mvpDelegate, scope)
            rvSettings.setController(controller)
            rvSettings.layoutManager = LinearLayoutManager(requireContext())
            rvSettings.addItemDecoration(SettingsItemDecoration(requireContext()))

            // The header starts without shimmer; only setContractLoading turns it on.
            slContractNumber.hideShimmer()

            tvContractNumber.setOnClickListener {
                // The picker is anchored at the header's centre. For example, left 100 and width
                // 200 give x = 200. onBackPressed hides it toward the same point.
                cvContracts.show(
                    slContractNumber.left + slContractNumber.width / 2,
                    slContractNumber.top + slContractNumber.height / 2
                )
            }

        }
    }

    override fun setSelectedContract(contract: ContractEntity) {
        with(binding) {
            slContractNumber.visible()
            slContractNumber.hideShimmer()
            tvContractNumber.text = contract.title
        }
    }

    override fun setContractError() {
        binding.run {
            slContractNumber.gone()
        }
    }

    override fun setContractLoading() {
        with(binding) {
            slContractNumber.visible()
            slContractNumber.showShimmer(true)
        }
    }

    override fun setState(state: DesignFeatureState) {
        // This and the setters below only store the value on the controller.
        controller.rvState = state
    }

    override fun setAutoPayState(state: AutoPayState) {
        controller.autoPayState = state
    }

    override fun setUserName(userName: String?) {
        controller.userName = userName
    }

    override fun setNotificationReceiveState(state: Boolean) {
        controller.notificationsEnabled = state
    }

    override fun showNotificationSettingLoader(state: Boolean) {
        controller.notificationLoader = state
    }

    override fun onBackPressed() {
        with(binding) {

            // While the picker is visible, back only closes it and the presenter never sees the
            // press.
            if (cvContracts.visibility == View.VISIBLE) {
                cvContracts.hide(
                    slContractNumber.left + slContractNumber.width / 2,
                    slContractNumber.top + slContractNumber.height / 2
                )
            } else {
                presenter.onBackPressed()
            }
        }
    }

    override fun onLogoutConfirmed() {
        presenter.onLogoutClicked()
    }

    private fun showLogoutDialog() {
        // The dialog is shown in the child fragment manager with no tag. Confirmation comes back
        // through onLogoutConfirmed.
        LogoutDialogFragment
            .newInstance()
            .show(
                childFragmentManager,
                null
            )
    }
}
