/*
 * Shows one appeal's message thread with a reply box, driven by a Moxy presenter taken from the
 * fragment's Toothpick scope. The appeal id travels from newInstance through the arguments bundle
 * into that scope as a PrimitiveWrapper. The presenter switches the screen with showLoading,
 * showMessages and showError. Messages go to an Epoxy controller, and an observer on its adapter
 * scrolls the list to position 0 whenever items are inserted.
 */
package co.jalrovex.ui.appeal

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.databinding.FragmentAppealBinding
import co.jalrovex.presentation.appeal.AppealPresenter
import co.jalrovex.presentation.appeal.AppealView
import co.jalrovex.presentation.models.appeals.MessageModel
import co.jalrovex.ui.appeal.adapter.MessagesController

import moxy.ktx.moxyPresenter

import toothpick.Scope
import toothpick.config.Module

internal class AppealFragment : BaseViewBindingFragment<FragmentAppealBinding>(), AppealView {

  companion object {
    private const val KEY_APPEAL_ID = "appeal_id"

    /**
     * appealId is read back lazily from these arguments, so a fragment built without them throws
     * in requireArguments on first use.
     */
    fun newInstance(appealId: Int) = AppealFragment().apply {
      arguments = bundleOf(KEY_APPEAL_ID to appealId)
    }
  }

  private val presenter by moxyPresenter {
    scope.getInstance(AppealPresenter::class.java)
  }

  private val controller by lazy {
    MessagesController()
  }

  private val appealId by lazy {
    requireArguments().getInt(KEY_APPEAL_ID)
  }

  override fun installModules(scope: Scope) {
    super.installModules(scope)
    // Puts the appeal id into this fragment's scope, so objects resolved from it, such as the
    // presenter, can receive it as a PrimitiveWrapper.
    scope.installModules(object : Module() {
      init {
        bind(PrimitiveWrapper::class.java).toInstance(PrimitiveWrapper(appealId))
      }
    })
  }

  // Keeps the newest message in view when new items arrive
  private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      // safeBinding is nullable, so an insert that arrives when it is null does nothing.
      safeBinding
        ?.rvMessages
        ?.scrollToPosition(0)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    binding.rvMessages.apply {
      setController(controller)
      // With reverseLayout, position 0 is drawn at the bottom, so the observer's scroll to 0 shows
      // the bottom of the thread.
      layoutManager = LinearLayoutManager(requireContext()).apply {
        stackFromEnd = true
        reverseLayout = true
      }
    }
    // The controller is a fragment field that outlives the view, so this registration is paired
    // with the unregister in onDestroyView.
    controller.adapter.registerAdapterDataObserver(adapterObserver)
    binding.btnSend.setOnClickListener {
      // The raw text is passed on, possibly empty, with no check made here.
      presenter.onSendClicked(binding.etMessage.text.toString())
    }
    binding.layoutError.btnRetry.setOnClickListener {
      presenter.onRetryClicked()
    }
  }

  override fun onDestroyView() {
    // Without this, the observer would stay on the surviving adapter, and registering the same
    // observer again when the view is recreated would throw.
    controller.adapter.unregisterAdapterDataObserver(adapterObserver)
    super.onDestroyView()
  }

  override fun showMessages(messages: List<MessageModel>) {
    binding.apply {
      // Each show method sets all four views, so loading, content and error never overlap,
      // whatever order the presenter calls them in.
      controller.setMessages(messages)
      rvMessages.visible()
      containerInput.visible()
      layoutError.root.gone()
      progressBar.gone()
    }
  }

  override fun showError() {
    binding.apply {
      rvMessages.gone()
      containerInput.gone()
      layoutError.root.visible()
      progressBar.gone()
    }
  }

  override fun showLoading() {
    binding.apply {
      rvMessages.gone()
      containerInput.gone()
      layoutError.root.gone()
      progressBar.visible()
    }
  }

  override fun setTitle(title: String) {
    binding.tvTitle.setText(title)
  }

  override fun clearInput() {
    // Passing null empties the field.
    binding.etMessage.setText(null)
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

}
