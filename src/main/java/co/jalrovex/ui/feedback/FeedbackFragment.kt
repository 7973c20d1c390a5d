/*
 * Feedback form with phone, email and comment fields. The agreement view's action button sends the
 * three raw field texts to the presenter. The presenter prefills contact fields, sets the
 * description and switches between two loading displays through FeedbackView.
 */
package co.jalrovex.ui.feedback

import android.os.Bundle
import android.view.View

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentFeedbackBinding
import co.jalrovex.presentation.feedback.FeedbackPresenter
import co.jalrovex.presentation.feedback.FeedbackView

import com.redmadrobot.inputmask.MaskedTextChangedListener

import moxy.ktx.moxyPresenter

class FeedbackFragment : BaseViewBindingFragment<FragmentFeedbackBinding>(), FeedbackView {

    private val presenter by moxyPresenter {
        scope.getInstance(FeedbackPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the agreement view this fragment's Moxy delegate and scope.
        binding.agreementView.init(mvpDelegate, scope)

        binding.toolbar.setNavigationOnClickListener { presenter.onBackClicked() }

        binding.agreementView.setActionButtonClickListener {
            // Text is passed as shown on screen, so the phone carries the mask's formatting
            // characters.
            presenter.onSendClicked(
                binding.etPhoneNumber.text.toString(),
                binding.etEmail.text.toString(),
                binding.etComment.text.toString(),
            )
        }

        binding.agreementView.setActionButtonText(R.string.feedback_send)

        binding.etPhoneNumber.let {
            // "+7 (" is a fixed prefix and each [000] or [00] block is a run of digit slots, so
            // typing 9123456789 shows as "+7 (912) 345-67-89".
            val listener = MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", it)
            it.addTextChangedListener(listener)
            // The same listener also handles focus changes, so the mask reacts when the field
            // gains or loses focus.
            it.onFocusChangeListener = listener
        }
    }

    /**
     * This overlays progress on the whole screen, unlike showLoading, which swaps the content for
     * a spinner.
     */
    override fun showLoader(state: Boolean) {
        showOverlayProgress(state)
    }

    override fun setEmail(email: String?) {
        // Prefill only an empty field, so presenter data never replaces user input; a null email
        // sets empty text.
        if (binding.etEmail.text.toString().isBlank()) {
            binding.etEmail.setText(email)
        }
    }

    override fun setPhone(phone: String?) {
        if (binding.etPhoneNumber.text.toString().isBlank()) {
            binding.etPhoneNumber.setText(phone)
        }
    }

    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    override fun setDescriptionText(text: String) {
        // A blank description hides the view entirely instead of leaving an empty gap.
        if (text.isBlank()) {
            binding.tvDescription.gone()
        } else {
            binding.tvDescription.visible()
            binding.tvDescription.text = text
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            // Content is made invisible rather than gone, so its layout is kept while the spinner
            // shows.
            binding.svContent.invisible()
            binding.pbProgress.visible()
        } else {
            binding.svContent.visible()
            binding.pbProgress.gone()
        }
    }

    companion object {

        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }
    }
}
