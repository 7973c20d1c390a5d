/*
 * Screen for editing a name. Save and back are forwarded to the presenter, which pushes the
 * current name and the loading state back through EditNameView.
 */
package co.jalrovex.ui.editname

import android.os.Bundle
import android.view.View

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.databinding.FragmentEditNameBinding
import co.jalrovex.presentation.editname.EditNamePresenter
import co.jalrovex.presentation.editname.EditNameView

import moxy.ktx.moxyPresenter

class EditNameFragment : BaseViewBindingFragment<FragmentEditNameBinding>(), EditNameView {

    /**
     * The presenter comes from the fragment's scope, and Moxy keeps it across view recreation.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(EditNamePresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            btnSave.setOnClickListener {
                presenter.onSaveClicked(etClientName.text.toString())
            }
        }
    }

    override fun setContractName(name: String) {
        // Only an empty field is filled, so a replayed view command does not overwrite text the
        // user has already typed.
        if (binding.etClientName.text.isNullOrBlank()) {
            binding.etClientName.setText(name)
        }
    }

    override fun showNameLoading(show: Boolean) {
        if (show) {
            binding.pbProgress.visible()
        } else {
            // Invisible rather than gone keeps the progress bar's space, so the layout does not
            // shift.
            binding.pbProgress.invisible()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        fun newInstance(): EditNameFragment {
            return EditNameFragment()
        }
    }
}
