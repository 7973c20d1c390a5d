/*
 * Shows a form for one contact email, with an email field and a comment field, driven by
 * EditContactEmailPresenter through the EditContactEmailView callbacks. installModules binds the
 * optional index argument into the fragment's scope, and the presenter and agreementView are
 * fetched from or set up with that same scope. The presenter switches the screen between loading,
 * form and error states, fills the fields through setEmailInfo and flags a bad address through
 * showEmailError. The done button hands the typed text back to the presenter.
 */
package co.jalrovex.ui.contractemails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentEditContactEmailBinding
import co.jalrovex.presentation.contractemails.edit.EditContactEmailPresenter
import co.jalrovex.presentation.contractemails.edit.EditContactEmailView
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class EditContactEmailFragment : BaseViewBindingFragment<FragmentEditContactEmailBinding>(),
    EditContactEmailView {

    private val presenter by moxyPresenter { scope.getInstance(EditContactEmailPresenter::class.java) }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Index of the edited email, or -1 / null when adding a new one
                bind(PrimitiveWrapper::class.java).toInstance(
                    PrimitiveWrapper(arguments?.getInt(EXTRA_EMAIL_INDEX, -1))
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            agreementView.init(mvpDelegate, scope)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            layoutError.btnRetry.setOnClickListener { presenter.onRetryClicked() }
            // Typing in the email field clears any error that showEmailError has set.
            etEmail.addAfterTextChangedAction { tilEmail.error = null }
            agreementView.setActionButtonText(R.string.done)
            agreementView.setActionButtonClickListener {
                // Both fields are passed as raw text, with no trimming or checking in the
                // fragment.
                presenter.onDoneClicked(
                    etEmail.text.toString(),
                    etComment.text.toString()
                )
            }
        }
    }

    /**
     * Each state method sets all three containers, so whatever order the presenter calls them in,
     * only the scroll view, the progress bar or the error layout is left shown.
     */
    override fun showLoading() {
        with(binding) {
            scrollView.gone()
            pbProgress.visible()
            layoutError.root.gone()
        }
    }

    override fun showForm() {
        with(binding) {
            scrollView.visible()
            pbProgress.gone()
            layoutError.root.gone()
        }
    }

    override fun showError() {
        with(binding) {
            scrollView.gone()
            pbProgress.gone()
            layoutError.root.visible()
        }
    }

    override fun setEmailInfo(email: String, comment: String) {
        with(binding) {
            etEmail.setText(email)
            etComment.setText(comment)
        }
    }

    override fun showEmailError() {
        binding.tilEmail.error = getString(R.string.error_email_not_valid)
    }

    /**
     * The toolbar's navigation click also comes here, so both ways of leaving the screen go to the
     * presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        private const val EXTRA_EMAIL_INDEX = "index"

        fun newInstance(index: Int? = null): EditContactEmailFragment {
            return EditContactEmailFragment().apply {
                arguments = bundleOf(EXTRA_EMAIL_INDEX to index)
            }
        }
    }
}
