/*
 * Hosts the list of tariffs a user can switch to, as the view side of a Moxy presenter. The
 * presenter pushes loading, error, availability, design-feature state and tariff data, and each
 * callback only sets the matching field or setter on the list controller. Tariff taps and reload
 * requests go straight back to the presenter through method references.
 */
package co.jalrovex.ui.tariff

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.iks.databinding.FragmentAvailableTariffsBinding
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.tariff.AvailableTariffsPresenter
import co.jalrovex.presentation.tariff.AvailableTariffsView
import co.jalrovex.ui.tariff.adapter.AvailableTariffsController
import co.jalrovex.ui.tariff.adapter.AvailableTariffsItemDecoration
import moxy.ktx.moxyPresenter

class AvailableTariffsFragment : BaseViewBindingFragment<FragmentAvailableTariffsBinding>(), AvailableTariffsView {

    private val presenter by moxyPresenter { scope.getInstance(AvailableTariffsPresenter::class.java) }

    private val controller by lazy {
        // The controller is built on first access and asks for one model build right away, so
        // models exist even before any presenter callback sets data.
        AvailableTariffsController(resources, presenter::onTariffClicked, presenter::reload).also { it.requestModelBuild() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTariffs.run {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())
            // The decoration is added in each onViewCreated, so every newly inflated list gets
            // exactly one.
            addItemDecoration(AvailableTariffsItemDecoration(requireContext()))
        }
    }

    override fun showLoader(state: Boolean) {
        controller.showLoader = state
    }

    override fun showErrorState(state: Boolean) {
        controller.showError = state
    }

    override fun setAvailableTariffs(tariffs: List<TariffForChangeEntity>) {
        controller.setTariffsForChange(tariffs)
    }

    override fun setScreenAvailability(state: Boolean) {
        controller.isScreenAvailable = state
    }

    override fun setState(state: DesignFeatureState) {
        controller.rvState = state
    }

    companion object {
        fun newInstance() = AvailableTariffsFragment()
    }
}
