/*
 * Phone-number entry screen driven by CallPresenter through the CallView callbacks. The user types
 * into a masked phone field, and the send button inside agreementView hands the field's current
 * text to the presenter. The presenter answers by setting the description and toggling two
 * separate indicators: a full-screen overlay (showLoader) or a swap of the form for an inline
 * progress bar (showLoading). Both the toolbar arrow and system back go to
 * presenter.onBackClicked.
 */
package co.jalrovex.ui.call

import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentCallBinding
import co.jalrovex.presentation.call.CallPresenter
import co.jalrovex.presentation.call.CallView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import moxy.ktx.moxyPresenter

class CallFragment : BaseViewBindingFragment<FragmentCallBinding>(), CallView {

    companion object {

        fun newInstance() =
            CallFragment()
    }

    /**
     * Moxy creates the presenter lazily and keeps it across configuration changes, resolving it
     * from this fragment's Toothpick scope.
     */
    private val presenter: CallPresenter by moxyPresenter { scope.getInstance(CallPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // agreementView gets the same Moxy delegate and DI scope as the fragment, and is set
            // up before its button listener and text are configured below.
            agreementView.init(mvpDelegate, scope)

            val mask = "+7 [000] [000]-[00]-[00]"
            // The mask keeps a fixed "+7" prefix followed by digit groups of 3, 3, 2 and 2, so
            // typing 1234567890 shows "+7 123 456-78-90". The listener is registered both as text
            // watcher and focus listener.
            val listener = MaskedTextChangedListener(mask, etPhoneNumber)
            etPhoneNumber.addTextChangedListener(listener)
            etPhoneNumber.onFocusChangeListener = listener

            toolbar.setNavigationOnClickListener { presenter.onBackClicked() }

            // Text is read at click time and includes the mask's prefix and separators, not just
            // the digits.
            agreementView.setActionButtonClickListener { presenter.onSendClicked(etPhoneNumber.text.toString()) }
            agreementView.setActionButtonText(R.string.call_send)
        }
    }

    override fun showLoader(state: Boolean) {
        showOverlayProgress(state)
    }

    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    override fun setDescriptionText(text: String) {
        with(binding.tvDescription) {
            // Blank text (empty or whitespace only) hides the view instead of leaving an empty
            // line.
            if (text.isBlank()) {
                gone()
            } else {
                visible()
                setText(text)
            }
        }
    }

    /**
     * false makes all three views visible unconditionally, including a description hidden earlier
     * by setDescriptionText, so the order of these two calls decides what ends up shown.
     */
    override fun showLoading(show: Boolean) {
        with(binding) {
            if (show) {
                tvDescription.gone()
                tilPhoneNumber.gone()
                agreementView.gone()

                pbProgress.visible()
            } else {
                tvDescription.visible()
                tilPhoneNumber.visible()
                agreementView.visible()

                pbProgress.gone()
            }
        }
    }
}
