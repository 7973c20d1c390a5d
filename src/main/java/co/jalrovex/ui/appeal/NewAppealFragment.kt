/*
 * Form for opening a new appeal, whose theme, question and email fields feed a Moxy presenter
 * resolved from the fragment's Toothpick scope. The send button lives on agreementView, which is
 * first given the fragment's MVP delegate and scope. Send progress reported by the presenter is
 * shown as an overlay.
 */
package co.jalrovex.ui.appeal

import android.os.Bundle
import android.view.View

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentNewAppealBinding
import co.jalrovex.presentation.appeal.NewAppealPresenter
import co.jalrovex.presentation.appeal.NewAppealView

import moxy.ktx.moxyPresenter

internal class NewAppealFragment : BaseViewBindingFragment<FragmentNewAppealBinding>(), NewAppealView {

  companion object {
    fun newInstance() = NewAppealFragment()
  }

  private val presenter by moxyPresenter {
    scope.getInstance(NewAppealPresenter::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      agreementView.apply {
        // The qualified this is needed because inside apply the receiver is the agreement view,
        // not the fragment.
        init(this@NewAppealFragment.mvpDelegate, scope)
      }
      toolbar.setNavigationOnClickListener { onBackPressed() }
      agreementView.setActionButtonClickListener {
        // Field text is read at click time and passed as is, with no trimming or checks here.
        presenter.onSendMessageClicked(
          etTheme.text.toString(),
          etQuestion.text.toString(),
          etEmail.text.toString()
        )
      }
      agreementView.setActionButtonText(R.string.action_new_appeal_send)
    }
  }

  override fun showSendProgress(show: Boolean) {
    // Progress is shown by the base fragment's overlay rather than by a view in this layout.
    showOverlayProgress(show)
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

}
