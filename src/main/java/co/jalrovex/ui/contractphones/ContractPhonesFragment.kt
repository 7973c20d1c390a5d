/*
 * Lists contact phones in an Epoxy-backed RecyclerView and reflects ContractPhonesPresenter's
 * loading, list and error states. Clicks to edit, delete or add a row go straight to presenter
 * methods through PhonesController. The presenter feeds data back via showPhones, which both
 * reveals the list and hands the phones to the controller.
 */
package co.jalrovex.ui.contractphones

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContactPhoneEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentContractPhonesBinding
import co.jalrovex.presentation.contractphones.list.ContractPhonesPresenter
import co.jalrovex.presentation.contractphones.list.ContractPhonesView
import co.jalrovex.ui.contractphones.adapter.PhonesController
import co.jalrovex.ui.contractphones.adapter.PhonesListItemDecoration
import moxy.ktx.moxyPresenter

class ContractPhonesFragment : BaseViewBindingFragment<FragmentContractPhonesBinding>(),
    ContractPhonesView {

    private val presenter by moxyPresenter { scope.getInstance(ContractPhonesPresenter::class.java) }

    /**
     * Created lazily on its first use in onViewCreated, because getString needs an attached
     * context. Since the fragment holds it, the same controller is set on each new RecyclerView if
     * the view is recreated.
     */
    private val controller by lazy {
        PhonesController(
            presenter::onEditPhoneClicked,
            presenter::onDeletePhoneClicked,
            presenter::onAddPhoneClicked,
            getString(R.string.action_add_contact_phone)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvContactPhones.setController(controller)
            rvContactPhones.layoutManager = LinearLayoutManager(requireContext())
            rvContactPhones.addItemDecoration(PhonesListItemDecoration(requireContext()))
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Like showPhones and showError, this sets all three views, so only the most recently
     * requested state stays shown.
     */
    override fun showLoading() {
        with(binding) {
            pbProgress.visible()
            rvContactPhones.gone()
            layoutError.root.gone()
        }
    }

    override fun showPhones(phones: List<ContactPhoneEntity>) {
        with(binding) {
            pbProgress.gone()
            rvContactPhones.visible()
            layoutError.root.gone()
            // The controller receives phones only here; showLoading and showError leave its last
            // rows in place, just hidden.
            controller.setPhones(phones)
        }
    }

    override fun showError() {
        with(binding) {
            pbProgress.gone()
            rvContactPhones.gone()
            layoutError.root.visible()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance(): ContractPhonesFragment {
            return ContractPhonesFragment()
        }
    }
}
