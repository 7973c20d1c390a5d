/*
 * Shows the details of one tariff in an Epoxy list and acts as the Moxy view for
 * TariffDetailsPresenter. The presenter drives it through the view methods: loading, error and
 * tariff data are handed to TariffForChangeController, while the overlay spinner and the title are
 * set directly. Back navigation, from the toolbar or the system, goes back to the presenter.
 */
package co.jalrovex.ui.tariff

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentTariffDetailsBinding
import co.jalrovex.presentation.tariff.TariffDetailsPresenter
import co.jalrovex.presentation.tariff.TariffDetailsView
import co.jalrovex.ui.tariff.adapter.TariffDescriptionItemDecoration
import co.jalrovex.ui.tariff.adapter.TariffForChangeController
import moxy.ktx.moxyPresenter

class TariffDetailsFragment : BaseViewBindingFragment<FragmentTariffDetailsBinding>(), TariffDetailsView  {

    /**
     * The presenter is resolved from the fragment's Toothpick scope rather than constructed here,
     * so its dependencies come from that scope.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(TariffDetailsPresenter::class.java)
    }

    /**
     * lazy delays creating the controller until first use; its switch callback is bound to the
     * presenter, so switch clicks in the list reach onSwitchTariffClicked.
     */
    private val controller by lazy { TariffForChangeController(presenter::onSwitchTariffClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.rvDescription.apply {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                TariffDescriptionItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.divider_height),
                    ContextCompat.getColor(requireContext(), R.color.colorGrayLight50)
                )
            )
        }
    }

    override fun showLoadingOverlay(state: Boolean) {
        showOverlayProgress(state)
    }

    override fun showLoading(state: Boolean) {
        controller.showLoader = state
    }

    override fun showErrorState(state: Boolean) {
        controller.showError = state
    }

    override fun setTariffForChange(tariff: TariffForChangeEntity) {
        controller.tariff = tariff
        binding.tvTitle.text = tariff.title
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        fun newInstance(): TariffDetailsFragment = TariffDetailsFragment()
    }
}
