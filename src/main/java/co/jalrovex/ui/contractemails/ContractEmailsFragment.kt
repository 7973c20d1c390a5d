/*
 * Screen that lists contact emails in an Epoxy RecyclerView. The presenter calls showLoading,
 * showEmails or showError, and each one shows exactly one of the progress bar, the list and the
 * error layout while hiding the other two. Edit, delete and add actions on the rows go from the
 * controller straight to presenter methods.
 */
package co.jalrovex.ui.contractemails

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContactEmailEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentContractEmailsBinding
import co.jalrovex.presentation.contractemails.list.ContractEmailsPresenter
import co.jalrovex.presentation.contractemails.list.ContractEmailsView
import co.jalrovex.ui.contractemails.adapter.EmailsController
import co.jalrovex.ui.contractphones.adapter.PhonesListItemDecoration
import moxy.ktx.moxyPresenter

class ContractEmailsFragment : BaseViewBindingFragment<FragmentContractEmailsBinding>(), ContractEmailsView {

	companion object {
		fun newInstance() = ContractEmailsFragment()
	}

	private val presenter: ContractEmailsPresenter by moxyPresenter { scope.getInstance(ContractEmailsPresenter::class.java) }

	/**
	 * Lazy, so getString and the presenter are first touched in onViewCreated, once the fragment
	 * is attached.
	 */
	private val controller: EmailsController by lazy {
		EmailsController(
				presenter::onEditEmailClicked,
				presenter::onDeleteEmailClicked,
				presenter::onAddEmailClicked,
				getString(R.string.action_add_email)
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			rvContactEmails.setController(controller)
			rvContactEmails.layoutManager = LinearLayoutManager(requireContext())
			// Item spacing reuses the phones list decoration.
			rvContactEmails.addItemDecoration(PhonesListItemDecoration(requireContext()))

			toolbar.setNavigationOnClickListener { onBackPressed() }
		}
	}

	override fun showLoading() = with(binding) {
		pbProgress.visible()
		rvContactEmails.gone()
		layoutError.root.gone()
	}

	override fun showEmails(emails: List<ContactEmailEntity>) = with(binding) {
		pbProgress.gone()
		rvContactEmails.visible()
		layoutError.root.gone()
		// Only this state passes data to the controller; loading and error just hide whatever it
		// already holds.
		controller.setEmails(emails)
	}

	override fun showError() = with(binding) {
		pbProgress.gone()
		rvContactEmails.gone()
		layoutError.root.visible()
	}

	/**
	 * Toolbar navigation calls this too, so both back paths reach the presenter.
	 */
	override fun onBackPressed() = presenter.onBackPressed()
}
