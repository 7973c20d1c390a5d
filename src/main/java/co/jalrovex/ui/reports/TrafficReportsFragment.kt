/*
 * Shows a paged, filterable list of traffic entries. A Moxy presenter drives it through the
 * TrafficReportsView callbacks, each of which sets a flag or data on an Epoxy controller or
 * toggles the swipe-to-refresh layout. Taps, paging, retry and filter reset in the list go back to
 * the presenter through method references given to the controller. Choosing a date takes two
 * dialogs, year first and then month, and only the final year and month pair reaches the
 * presenter.
 */
package co.jalrovex.ui.reports

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.TrafficEntity
import co.jalrovex.iks.databinding.FragmentTrafficReportsBinding
import co.jalrovex.presentation.reports.traffic.TrafficReportsPresenter
import co.jalrovex.presentation.reports.traffic.TrafficReportsView
import co.jalrovex.ui.filters.year.MonthFilterDialog
import co.jalrovex.ui.filters.year.MonthSelectionListener
import co.jalrovex.ui.filters.year.YearFilterDialog
import co.jalrovex.ui.filters.year.YearSelectionListener
import co.jalrovex.ui.reports.adapter.ReportsItemDecoration
import co.jalrovex.ui.reports.adapter.TrafficReportsController

import com.airbnb.epoxy.EpoxyRecyclerView

import moxy.ktx.MoxyKtxDelegate
import moxy.ktx.moxyPresenter

import org.joda.time.DateTime

class TrafficReportsFragment : BaseViewBindingFragment<FragmentTrafficReportsBinding>(),
    TrafficReportsView,
    YearSelectionListener,
    MonthSelectionListener {

    /**
     * The instance comes from scope's getInstance, and the moxyPresenter delegate ties its
     * lifetime to this fragment's Moxy delegate rather than to the view.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(TrafficReportsPresenter::class.java)
    }

    /**
     * Assigned in onCreate, before any view exists. Every view callback below dereferences it, so
     * none may run earlier.
     */
    private lateinit var controller: TrafficReportsController

    // Keep the list scrolled to the top when items are inserted at the beginning. The controller,
    // and so its adapter, is created in onCreate and outlives the view, so this observer is
    // unregistered in onDestroyView; safeBinding is still checked for null.
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only inserts at the head scroll the list. Pages appended further down leave the
            // scroll position alone.
            if (positionStart == 0) {
                safeBinding?.rvReports?.scrollToPosition(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The controller gets the presenter's handlers rather than the fragment, so list rows
        // never touch the view layer.
        controller = TrafficReportsController(
            presenter::onDateFilterClicked,
            presenter::onServiceFilterClicked,
            presenter::onReportClicked,
            presenter::onLoadNewPage,
            presenter::restart,
            presenter::onFilterBreak,
            resources
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            srlRefreshTraffic.setOnRefreshListener { presenter.refresh() }

            with(rvReports) {
                setController(controller)
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(ReportsItemDecoration(requireContext()))
                // This is paired with the unregister in onDestroyView. Each recreated view
                // registers the observer once on the same long-lived adapter.
                controller.adapter.registerAdapterDataObserver(scrollToTopObserver)
            }
        }
    }

    override fun onDestroyView() {
        controller.adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Refresh is enabled once content, an empty view or an error is shown. Nothing in this file
     * disables it again.
     */
    override fun showData(show: Boolean, traffics: List<TrafficEntity>) {
        if (show) {
            binding.srlRefreshTraffic.isEnabled = true
        }

        // The flag is assigned before setData hands over the list, so the controller already knows
        // the state when it receives the items.
        controller.showData = show
        controller.setData(traffics)
    }

    override fun showServicesFilter(services: List<String>, selected: String) {
        // The options are set before the selection, so the selected value refers to the list just
        // supplied.
        controller.setServices(services)
        controller.selectedService = selected
    }

    override fun showEmptyProgress(show: Boolean) {
        controller.loader = show
    }

    override fun showEmptyView(show: Boolean) {
        if (show) {
            binding.srlRefreshTraffic.isEnabled = true
        }

        controller.emptyState = show
    }

    override fun showRefreshProgress(show: Boolean) {
        binding.srlRefreshTraffic.isRefreshing = show
    }

    override fun showPageProgress(show: Boolean) {
        controller.pageLoader = show
    }

    override fun showEmptyError(show: Boolean) {
        if (show) {
            binding.srlRefreshTraffic.isEnabled = true
        }

        controller.showEmptyError = show
    }

    override fun setDate(date: String) {
        controller.setDate = date
    }

    override fun showYearFilter(year: Int) {
        // Offer the last 30 years up to the current one
        YearFilterDialog.newInstance(
            DateTime.now().year - 30,
            DateTime.now().year,
            year
        ).show(childFragmentManager, null)
    }

    /**
     * The dialog is shown on the child fragment manager, so its selection comes back through
     * onMonthSelected on this fragment.
     */
    override fun showMonthFilter(year: Int, month: Int) {
        MonthFilterDialog.newInstance(
            year,
            month
        ).show(childFragmentManager, null)
    }

    /**
     * A chosen year does not go to the presenter yet. It opens the month dialog with -1 in place
     * of a month.
     */
    override fun onYearSelected(year: Int) {
        showMonthFilter(
            year,
            -1
        )
    }

    override fun onMonthSelected(year: Int, month: Int) {
        // This is the last step of the year-then-month chain. Here the presenter finally receives
        // the selected date.
        presenter.onDateSelected(
            year,
            month
        )
    }

    override fun showResetFilter(show: Boolean) {
        // Only sets a controller flag. The reset action itself is the presenter's onFilterBreak,
        // given to the controller in onCreate.
        controller.showResetFilter = show
    }

    companion object {

        fun newInstance(): TrafficReportsFragment {
            return TrafficReportsFragment()
        }
    }
}
