/*
 * Shows a form for editing one contact phone and its comment, driven by a Moxy presenter that the
 * fragment gets from its Toothpick scope. The index given to newInstance goes into the arguments
 * bundle. installModules reads it back and binds it as a PrimitiveWrapper in the scope. The
 * presenter switches the screen between loading, form and error states, fills the fields through
 * setPhoneInfo and marks a bad number through showPhoneError. Retry, done and back actions are
 * forwarded to the presenter.
 */
package co.jalrovex.ui.contractphones

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentEditContactPhoneBinding
import co.jalrovex.presentation.contractphones.edit.EditContactPhonePresenter
import co.jalrovex.presentation.contractphones.edit.EditContactPhoneView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class EditContactPhoneFragment : BaseViewBindingFragment<FragmentEditContactPhoneBinding>(),
        EditContactPhoneView {

    /**
     * The presenter is obtained from the fragment's Toothpick scope rather than constructed here.
     */
    private val presenter: EditContactPhonePresenter by moxyPresenter {
        scope.getInstance(EditContactPhonePresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // With no arguments the wrapper holds null; with arguments but no index key, it
                // holds -1.
                bind(PrimitiveWrapper::class.java)
                    .toInstance(PrimitiveWrapper(arguments?.getInt("index", -1)))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            agreementView.init(mvpDelegate, scope)
            layoutError.btnRetry.setOnClickListener {
                presenter.onRetryClicked()
            }
            agreementView.setActionButtonClickListener {
                // The phone text is sent as displayed, with the mask's formatting characters
                // included.
                presenter.onDoneClicked(etPhoneNumber.text.toString(), etComment.text.toString())
            }
            agreementView.setActionButtonText(R.string.done)

            toolbar.setNavigationOnClickListener { onBackPressed() }

            // Keeps typed digits in this pattern; the same listener must be registered both as
            // text watcher and as focus listener.
            val listener =
                MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", etPhoneNumber)
            etPhoneNumber.addTextChangedListener(listener)
            etPhoneNumber.onFocusChangeListener = listener
            // Any edit clears an error previously set by showPhoneError.
            etPhoneNumber.addAfterTextChangedAction {
                tilPhoneNumber.error = null
            }
        }
    }

    /**
     * Each of the three state methods shows exactly one of progress, error layout and form, and
     * hides the other two.
     */
    override fun showLoading() {
        binding.apply {
            pbProgress.visible()
            layoutError.root.gone()
            scrollView.gone()
        }
    }

    override fun showForm() {
        binding.apply {
            pbProgress.gone()
            layoutError.root.gone()
            scrollView.visible()
        }
    }

    override fun showError() {
        binding.apply {
            pbProgress.gone()
            layoutError.root.visible()
            scrollView.gone()
        }
    }

    override fun setPhoneInfo(phone: String, comment: String) {
        binding.apply {
            etPhoneNumber.setText(phone)
            etComment.setText(comment)
        }
    }

    override fun showPhoneError() {
        binding.tilPhoneNumber.error = getString(R.string.error_phone_number)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        fun newInstance(index: Int?) = EditContactPhoneFragment().apply {
            arguments = bundleOf(
                "index" to index
            )
        }
    }
}
