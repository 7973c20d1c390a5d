/*
 * Shows a list of incoming or outgoing call reports, chosen by the TypeCallReport stored in the
 * fragment arguments. That argument picks the Moxy presenter from the Toothpick scope and is also
 * bound into the same scope. Row and filter actions in the list go from the controller back to the
 * presenter through bound method references. The presenter then drives the screen through the
 * CallsReportsView methods, which set controller flags or open filter dialogs. Dialog results come
 * back through the listener interfaces and go to the presenter unchanged.
 */
package co.jalrovex.ui.reports

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.doOnApplyWindowInsets
import co.jalrovex.domain.TypeCallReport
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentCallsReportsBinding
import co.jalrovex.presentation.models.CallReportModel
import co.jalrovex.presentation.models.NumberWithStateModel
import co.jalrovex.presentation.reports.BaseCallsReportsPresenter
import co.jalrovex.presentation.reports.CallsReportsView
import co.jalrovex.presentation.reports.IncomingCallsReportsPresenter
import co.jalrovex.presentation.reports.OutgoingCallsReportsPresenter
import co.jalrovex.ui.filters.day.DaysRangeFilterDialog
import co.jalrovex.ui.filters.day.DaysRangeFilterListener
import co.jalrovex.ui.filters.paid.PaidReportsFilterDialog
import co.jalrovex.ui.filters.paid.PaidReportsFilterListener
import co.jalrovex.ui.filters.year.YearFilterDialog
import co.jalrovex.ui.filters.year.YearSelectionListener
import co.jalrovex.ui.reports.adapter.CallReportsController
import co.jalrovex.ui.reports.adapter.CallReportsItemDecoration
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import toothpick.Scope
import toothpick.config.Module

class CallsReportsFragment : BaseViewBindingFragment<FragmentCallsReportsBinding>(), CallsReportsView,
    YearSelectionListener, DaysRangeFilterListener, PaidReportsFilterListener, PhoneNumbersFilterListener {

    /**
     * The arguments must hold a TypeCallReport under EXTRA_TYPE, because the non-null cast throws
     * on a missing value.
     */
    private val presenter: BaseCallsReportsPresenter<*> by moxyPresenter {
        when (arguments?.getSerializable(EXTRA_TYPE) as TypeCallReport) {
            TypeCallReport.INCOMING -> scope.getInstance(IncomingCallsReportsPresenter::class.java)
            TypeCallReport.OUTGOING -> scope.getInstance(OutgoingCallsReportsPresenter::class.java)
        }
    }

    /**
     * Built on first use in onViewCreated and kept for the fragment's lifetime, so it survives
     * view re-creation. Each callback is a reference bound to the one presenter instance.
     */
    private val controller by lazy {
        CallReportsController(
                presenter::onReportClicked,
                presenter::onYearClicked,
                presenter::onDaysRangeClicked,
                presenter::onPaidFilterClicked,
                presenter::onLoadNewPage,
                presenter::restart,
                presenter::onFilterReset,
                presenter::onPhoneNumberChangeClicked,
                resources
        )
    }

    // Keep the list at the top when new items are inserted at the start
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        // Only inserts that start at position 0 scroll the list. For example, a refresh that puts
        // rows at the head jumps to the top, while a next page appended at position 20 leaves the
        // scroll where it is.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                // The binding is read nullably because the adapter can report inserts when no view
                // is attached.
                safeBinding?.rvReports?.scrollToPosition(0)
            }
        }
    }

    /**
     * Binds the report type into the fragment's scope, the same scope the presenter is fetched
     * from, so injected classes there can read it.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(TypeCallReport::class.java)
                        .toInstance(arguments?.getSerializable(EXTRA_TYPE) as TypeCallReport)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Incoming reports hide the paid filter row, and outgoing reports show it.
        when (arguments?.getSerializable(EXTRA_TYPE) as TypeCallReport) {
            TypeCallReport.INCOMING -> {
                binding.tvTitle.text = resources.getText(R.string.incoming_calls)
                controller.showPaidFilter = false
            }
            TypeCallReport.OUTGOING -> {
                binding.tvTitle.text = resources.getText(R.string.outgoing_calls)
                controller.showPaidFilter = true
            }
        }
        binding.srlRefreshReport.setOnRefreshListener { presenter.refresh() }
        with(binding.rvReports) {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(CallReportsItemDecoration(requireContext()))
            // Registered once per created view and removed in onDestroyView. Because the
            // controller outlives the view, this pairing keeps the observer from stacking up
            // across view re-creations.
            controller.adapter.registerAdapterDataObserver(scrollToTopObserver)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        controller.adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the window insets received by this view on to every child fragment's view, such
        // as shown dialogs. It returns them unconsumed.
        view?.doOnApplyWindowInsets { _, insets, _ ->
            childFragmentManager.fragments.forEach { fragment ->
                fragment.view?.let { viewChild -> ViewCompat.dispatchApplyWindowInsets(viewChild, insets) }
            }
            insets
        }
    }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun showYearFilter(year: Int) {
        // The selectable years run from 1970 to the current year, with the presenter's year
        // preselected.
        YearFilterDialog.newInstance(1970, DateTime.now().year, year).show(childFragmentManager, null)
    }

    override fun showCalls(show: Boolean, calls: List<CallReportModel>) {
        // Swipe-to-refresh is enabled when data, the empty state or the error state is shown, and
        // disabled while the full-screen loader shows. Calls with show = false leave it as it is.
        if (show) binding.srlRefreshReport.isEnabled = true
        controller.showData = show
        controller.setData(calls)
    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) binding.srlRefreshReport.isEnabled = false
        controller.showLoader = show
    }

    override fun showEmptyView(show: Boolean) {
        if (show) binding.srlRefreshReport.isEnabled = true
        controller.showEmptyState = show
    }

    override fun showEmptyError(show: Boolean) {
        if (show) binding.srlRefreshReport.isEnabled = true
        controller.showEmptyError = show
    }

    override fun showRefreshProgress(show: Boolean) {
        binding.srlRefreshReport.isRefreshing = show
    }

    override fun showPageProgress(show: Boolean) {
        controller.showPageLoader = show
    }

    override fun showPhoneFilter(phones: List<String>, selected: String) {
        // Sets the number list before the selection, so the selected number refers to an entry
        // already present.
        controller.setPhoneNumbers(phones)
        controller.selectedPhoneNumber = selected
    }

    override fun showDaysRangeFilter(yearSelected: Int, monthSelected: Int, daysRangeSelected: IntRange) {
        DaysRangeFilterDialog.newInstance(yearSelected, monthSelected, daysRangeSelected).show(childFragmentManager, null)
    }

    override fun showPaidFilter(checked: Boolean) {
        PaidReportsFilterDialog.newInstance(checked).show(childFragmentManager, null)
    }

    override fun onYearSelected(year: Int) {
        presenter.onYearSelected(year)
    }

    override fun onRangeSelected(month: Int, dayFrom: Int, dayTo: Int) {
        presenter.onDaysRangeSelected(month, dayFrom, dayTo)
    }

    override fun onFilterApplied(paid: Boolean) {
        presenter.onPaidFilterApplied(paid)
    }

    override fun setYear(year: String) {
        controller.setYear = year
    }

    override fun setPeriod(startPeriod: String, endPeriod: String) {
        // Fills the two placeholders of the date_period string, start first, then end.
        controller.setPeriod = String.format(resources.getString(R.string.date_period), startPeriod, endPeriod)
    }

    override fun setPaid(paid: Boolean) {
        // The controller receives a display label rather than the boolean.
        controller.setPaid = if (paid) resources.getString(R.string.paid) else resources.getString(R.string.all)
    }

    override fun showResetFilter(show: Boolean) {
        controller.showResetFilter = show
    }

    override fun showPhoneNumbers(numbers: List<NumberWithStateModel>) {
        // Opened under the "phone_numbers" tag. The chosen numbers come back through
        // onPhoneNumbersSaveClicked.
        PhoneNumbersDialog.newInstance(numbers).show(childFragmentManager, "phone_numbers")
    }

    override fun onPhoneNumbersSaveClicked(numbers: List<NumberWithStateModel>) {
        presenter.onPhoneNumberSelected(numbers)
    }

    companion object {

        /**
         * Argument key written by newInstance and read by the presenter factory, the scope module
         * and onViewCreated.
         */
        const val EXTRA_TYPE = "type_call"

        fun newInstance(typeCall: TypeCallReport?) = CallsReportsFragment().apply {
            arguments = bundleOf(EXTRA_TYPE to typeCall)
        }
    }
}
