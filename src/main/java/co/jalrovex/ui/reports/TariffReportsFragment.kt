/*
 * Shows a list of tariff history records on a screen driven by a Moxy presenter. The presenter
 * pushes state through the view methods, which only set the loader and error flags or hand the
 * tariff list to the controller bound to the list, so the controller decides how these combine on
 * screen. Item taps and reload requests go back to the presenter through method references. Both
 * the toolbar arrow and the system back press are routed to the presenter.
 */
package co.jalrovex.ui.reports

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.TariffHistoryEntity
import co.jalrovex.iks.databinding.FragmentTariffReportsBinding
import co.jalrovex.presentation.reports.tariff.TariffReportsPresenter
import co.jalrovex.presentation.reports.tariff.TariffReportsView
import co.jalrovex.ui.reports.adapter.ReportsItemDecoration
import co.jalrovex.ui.reports.adapter.TariffReportsController
import moxy.ktx.moxyPresenter

class TariffReportsFragment :
    BaseViewBindingFragment<FragmentTariffReportsBinding>(), TariffReportsView {
    private val presenter: TariffReportsPresenter by moxyPresenter {
        scope.getInstance(TariffReportsPresenter::class.java)
    }

    /**
     * The controller is built lazily, on first access in onViewCreated, when resources is
     * available. The third argument gives the controller the presenter's tariff reload.
     */
    private val controller: TariffReportsController by lazy {
        TariffReportsController(
            resources,
            presenter::onReportClicked,
            presenter::refreshTariffs
        )
    }

    companion object {
        fun newInstance() = TariffReportsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            rvReports.setController(controller)
            rvReports.layoutManager = LinearLayoutManager(requireContext())
            rvReports.addItemDecoration(ReportsItemDecoration(requireContext()))
        }
    }

    override fun showLoader(state: Boolean) {
        controller.showLoader = state
    }

    override fun showError(state: Boolean) {
        controller.showError = state
    }

    override fun setTariffs(tariffs: List<TariffHistoryEntity>) {
        controller.setTariffs(tariffs)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
