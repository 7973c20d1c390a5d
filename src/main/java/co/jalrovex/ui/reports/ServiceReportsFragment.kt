/*
 * Shows a list of internet services to pick a report from, as a Moxy view fed by its presenter.
 * The Epoxy controller is created in onCreate and attached to the list in onViewCreated. After
 * that, the presenter's calls set its data and its loader and error flags. Taps on an item, a
 * refresh request, the toolbar's back arrow and the system back press all go to the presenter.
 */
package co.jalrovex.ui.reports

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.iks.databinding.FragmentServiceReportsBinding
import co.jalrovex.presentation.reports.service.ServiceReportsPresenter
import co.jalrovex.presentation.reports.service.ServiceReportsView
import co.jalrovex.ui.reports.adapter.ReportsItemDecoration
import co.jalrovex.ui.reports.adapter.ServiceReportsController
import moxy.ktx.moxyPresenter

class ServiceReportsFragment : BaseViewBindingFragment<FragmentServiceReportsBinding>(), ServiceReportsView {

    private val presenter by moxyPresenter {
        scope.getInstance(ServiceReportsPresenter::class.java)
    }

    /**
     * Set in onCreate, so any view call that comes before onCreate would throw because the
     * property is not yet initialised.
     */
    private lateinit var controller: ServiceReportsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        controller = ServiceReportsController(
            presenter::onReportClicked,
            presenter::refresh,
            resources
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            toolbar.setNavigationOnClickListener {
                // The toolbar arrow goes through the same back method, so both paths reach the
                // presenter.
                onBackPressed()
            }

            rvReports.run {
                setController(controller)
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(ReportsItemDecoration(requireContext()))
            }
        }
    }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun setData(services: List<InternetServiceEntity>) {
        // Only the service list goes through setData, while loading and error are separate
        // controller properties set by the two methods below.
        controller.setData(services)
    }

    override fun showLoading(show: Boolean) {
        controller.loader = show
    }

    override fun showError(show: Boolean) {
        controller.error = show
    }

    companion object {
        fun newInstance() = ServiceReportsFragment()
    }
}
