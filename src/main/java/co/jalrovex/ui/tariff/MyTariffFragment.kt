/*
 * Shows the user's current tariffs and drives the flow for cancelling a planned tariff change. A
 * tap in the list calls the presenter, which can then call showCancelTariffChangeDialog. The
 * dialog is hosted in this fragment's child manager, so its accept reaches onDialogAcceptClicked
 * and goes back to the presenter. The other view callbacks just set controller fields or toggle
 * the base class's overlay.
 */
package co.jalrovex.ui.tariff

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.TariffEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentMyTariffBinding
import co.jalrovex.presentation.tariff.MyTariffPresenter
import co.jalrovex.presentation.tariff.MyTariffView
import co.jalrovex.ui.global.adapter.SimpleDialogCallback
import co.jalrovex.ui.tariff.adapter.TariffDescriptionController
import co.jalrovex.ui.tariff.adapter.TariffDescriptionItemDecoration
import co.jalrovex.ui.tariff.adapter.TariffHeaderItemDecoration
import moxy.ktx.moxyPresenter

class MyTariffFragment : BaseViewBindingFragment<FragmentMyTariffBinding>(), MyTariffView, SimpleDialogCallback {

    private val presenter by moxyPresenter { scope.getInstance(MyTariffPresenter::class.java) }

    private val controller by lazy { TariffDescriptionController(resources, presenter::onCancelTariffChangeClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTariff.run {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())

            // Both decorations share the same divider height and colour, and each is added once
            // for every newly created RecyclerView.
            addItemDecoration(TariffDescriptionItemDecoration(
                resources.getDimensionPixelSize(R.dimen.divider_height),
                ContextCompat.getColor(requireContext(), R.color.colorGrayLight50)
            ))
            addItemDecoration(TariffHeaderItemDecoration(
                resources.getDimensionPixelSize(R.dimen.divider_height),
                ContextCompat.getColor(requireContext(), R.color.colorGrayLight50)
            ))
        }
    }

    override fun onDialogAcceptClicked() = presenter.onAcceptCancelTariffChangeClicked()

    override fun showLoading(state: Boolean) {
        controller.showLoader = state
    }

    override fun showErrorState(state: Boolean) {
        controller.showError = state
    }

    override fun setTariffs(tariffs: List<TariffEntity>) {
        controller.setCurrentTariffs(tariffs)
    }

    /**
     * Unlike showLoading, which only sets a controller flag, this toggles the base fragment's
     * progress overlay.
     */
    override fun showLoadingOverlay(state: Boolean) {
        showOverlayProgress(state)
    }

    override fun showCancelTariffChangeDialog(tariffNameNow: String?, tariffNameThen: String?) {
        // Showing the dialog through childFragmentManager is what makes this fragment its
        // parentFragment, which the dialog's accept callback depends on. A null tag is passed, so
        // the dialog is not tagged.
        CancelTariffChangeDialog.newInstance(tariffNameNow, tariffNameThen).show(childFragmentManager, null)
    }

    companion object {
        fun newInstance() = MyTariffFragment()
    }
}
