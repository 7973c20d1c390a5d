/*
 * Screen that collects a login and password and hands them to its presenter when the add button is
 * tapped; the presenter toggles the loading overlay through showLoading.
 */
package co.jalrovex.ui.contractadd

import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.databinding.FragmentContractAddBinding
import co.jalrovex.presentation.contractadd.ContractAddPresenter
import co.jalrovex.presentation.contractadd.ContractAddView
import moxy.ktx.moxyPresenter

class ContractAddFragment : BaseViewBindingFragment<FragmentContractAddBinding>(), ContractAddView {

	companion object {
		fun newInstance() = ContractAddFragment()
	}

	private val presenter: ContractAddPresenter by moxyPresenter { scope.getInstance(ContractAddPresenter::class.java) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
			btnAdd.setOnClickListener {
				// The text is read at click time and turned into plain strings, so the presenter
				// gets a snapshot of both fields.
				presenter.onAddClicked("${etLogin.text}", "${etPassword.text}")
			}
		}
	}

	override fun showLoading(state: Boolean) {
		showOverlayProgress(state)
	}

	/**
	 * System back and the toolbar navigation both reach onBackClicked.
	 */
	override fun onBackPressed() = presenter.onBackClicked()
}
