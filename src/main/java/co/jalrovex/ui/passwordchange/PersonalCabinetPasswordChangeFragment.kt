/*
 * Form for changing the personal cabinet password: three fields (old, new, repeat) whose text goes
 * to the presenter on the button tap. The presenter answers with per-field error messages, a hint,
 * and loading or progress states. Each field blocks whitespace input and clears its own error as
 * soon as its text changes. Two loading displays exist: an overlay from the base fragment, and a
 * swap of the content for a progress view.
 */
package co.jalrovex.ui.passwordchange

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.databinding.FragmentPersonalCabinetPasswordChangeBinding
import co.jalrovex.presentation.passwordchange.personalcabinet.PersonalCabinetPasswordChangePresenter
import co.jalrovex.presentation.passwordchange.personalcabinet.PersonalCabinetPasswordChangeView

import moxy.ktx.moxyPresenter

class PersonalCabinetPasswordChangeFragment : BaseViewBindingFragment<FragmentPersonalCabinetPasswordChangeBinding>(),
                                              PersonalCabinetPasswordChangeView {

    companion object {

        fun newInstance() = PersonalCabinetPasswordChangeFragment()
    }

    private val presenter: PersonalCabinetPasswordChangePresenter by moxyPresenter {
        scope.getInstance(PersonalCabinetPasswordChangePresenter::class.java)
    }

    /**
     * Rejects a whole inserted chunk if any character in it is whitespace. Returning "" drops the
     * insertion, so pasting "ab c" adds nothing rather than "abc". Returning source keeps it
     * unchanged. The filter holds no state, so one instance serves all three fields.
     */
    private val filterSpace by lazy {
        InputFilter { source: CharSequence, start: Int, end: Int, _: Spanned, _: Int, _: Int ->
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    return@InputFilter ""
                }
            }
            return@InputFilter source
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnChangePassword.setOnClickListener {
                presenter.onChangeClick(
                    oldPassword = etOldPassword.text.toString(),
                    newPassword = etNewPassword.text.toString(),
                    repeatPassword = etRepeatPassword.text.toString()
                )
            }
            // Assigning filters replaces any filters the field already had, such as a length limit
            // set in the layout.
            etNewPassword.filters = arrayOf(filterSpace)
            etOldPassword.filters = arrayOf(filterSpace)
            etRepeatPassword.filters = arrayOf(filterSpace)

            // Clearing the error on every edit means a message stays only until the user starts
            // correcting that field.
            etNewPassword.addAfterTextChangedAction { tilNewPassword.error = null }
            etOldPassword.addAfterTextChangedAction { tilOldPassword.error = null }
            etRepeatPassword.addAfterTextChangedAction { tilRepeatPassword.error = null }

            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun showOldPasswordError(msgError: String) {
        binding.tilOldPassword.error = msgError
    }

    override fun showNewPasswordError(msgError: String) {
        binding.tilNewPassword.error = msgError
    }

    override fun showRepeatPasswordError(msgError: String) {
        binding.tilRepeatPassword.error = msgError
    }

    override fun showLoading(show: Boolean) {
        showOverlayProgress(show)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setHint(hint: String) {
        // A blank hint, including whitespace only, hides both the hint and its spacer, leaving no
        // empty gap.
        if (hint.isBlank()) {
            binding.tvHint.gone()
            binding.spacer.gone()
        } else {
            binding.tvHint.visible()
            binding.spacer.visible()
            binding.tvHint.text = hint
        }
    }

    /**
     * Hides the form while shown, unlike showLoading, which draws an overlay on top of the visible
     * content.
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
}
