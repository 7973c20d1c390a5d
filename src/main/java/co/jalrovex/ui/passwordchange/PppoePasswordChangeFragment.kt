/*
 * Shows the PPPoE password form and forwards user actions to a Moxy presenter, which drives the
 * screen back through the view callbacks. The change button passes the three password fields as
 * plain strings, and a tap on the service field is reported through selectServiceClick. Whitespace
 * is blocked at input time. Each field's error is cleared as soon as its text changes, so an error
 * the presenter sets lasts only until the next edit. There are two progress modes: an overlay over
 * the form, and a full swap of the content for a progress layout.
 */
package co.jalrovex.ui.passwordchange

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.databinding.FragmentPppoePasswordChangeBinding
import co.jalrovex.presentation.passwordchange.pppoe.PppoePasswordChangePresenter
import co.jalrovex.presentation.passwordchange.pppoe.PppoePasswordChangeView
import moxy.ktx.moxyPresenter

class PppoePasswordChangeFragment : BaseViewBindingFragment<FragmentPppoePasswordChangeBinding>(), PppoePasswordChangeView {

    private val presenter: PppoePasswordChangePresenter by moxyPresenter { scope.getInstance(PppoePasswordChangePresenter::class.java) }

    // Rejects any input that contains whitespace
    private val filterSpace: InputFilter by lazy {
        // Returning source keeps the edit, while returning an empty string drops the whole
        // inserted chunk, so pasting "ab c" adds nothing rather than "abc".
        InputFilter { source, start, end, _, _, _ ->
            var flag = true
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    flag = false
                    break
                }
            }
            if (flag) source else ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            toolbar.setNavigationOnClickListener { onBackPressed() }

            btnChangePppoePassword.setOnClickListener {
                presenter.onChangeClick(
                    etOldPppoePassword.text.toString(),
                    etNewPppoePassword.text.toString(),
                    etRepeatPppoePassword.text.toString()
                )
            }

            etServiceName.setOnClickListener {
                presenter.selectServiceClick()
            }

            // Assigning filters replaces any filters set earlier on these fields, such as ones
            // from the layout.
            etNewPppoePassword.filters = arrayOf(filterSpace)
            etOldPppoePassword.filters = arrayOf(filterSpace)
            etRepeatPppoePassword.filters = arrayOf(filterSpace)

            etNewPppoePassword.addAfterTextChangedAction {
                tilNewPppoePassword.error = null
            }

            etOldPppoePassword.addAfterTextChangedAction {
                tilOldPppoePassword.error = null
            }

            etRepeatPppoePassword.addAfterTextChangedAction {
                tilRepeatPppoePassword.error = null
            }

            etServiceName.addAfterTextChangedAction {
                tilServiceName.error = null
            }
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showLoading(show: Boolean) {
        showOverlayProgress(show)
    }

    override fun setData(service: String) {
        binding.etServiceName.setText(service)
    }

    /**
     * A null message clears the error, and the other error setters behave the same way.
     */
    override fun showOldPasswordError(msgError: String?) {
        binding.tilOldPppoePassword.error = msgError
    }

    override fun showNewPasswordError(msgError: String?) {
        binding.tilNewPppoePassword.error = msgError
    }

    override fun showRepeatPasswordError(msgError: String?) {
        binding.tilRepeatPppoePassword.error = msgError
    }

    override fun showServiceError(msgError: String?) {
        binding.tilServiceName.error = msgError
    }

    /**
     * A blank hint hides both the text and its spacer, so no empty gap remains.
     */
    override fun setHint(hint: String) {
        if (hint.isBlank()) {
            binding.run {
                tvHint.gone()
                spacer.gone()
            }
        } else {
            binding.run {
                spacer.visible()
                tvHint.visible()
                tvHint.text = hint
            }
        }
    }

    /**
     * Unlike showLoading, this hides the form itself and shows the progress layout in its place.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.svContent.gone()
            binding.rlProgress.visible()
        } else {
            binding.svContent.visible()
            binding.rlProgress.gone()
        }
    }

    companion object {
        fun newInstance() = PppoePasswordChangeFragment()
    }
}
