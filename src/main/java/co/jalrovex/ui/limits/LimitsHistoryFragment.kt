/*
 * Shows the limits history list and forwards user actions to a Moxy presenter, which drives the
 * screen back through the LimitsHistoryView callbacks. Each callback stores a flag, text or list
 * on an Epoxy controller that renders the RecyclerView. Date filtering chains two dialogs:
 * choosing a year opens the month dialog, and only the month result goes to the presenter. An
 * adapter data observer scrolls back to the top when items are inserted near the start.
 */
package co.jalrovex.ui.limits

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.iks.databinding.FragmentLimitsHistoryBinding
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.limits.LimitsHistoryPresenter
import co.jalrovex.presentation.limits.LimitsHistoryView
import co.jalrovex.ui.filters.year.MonthFilterDialog
import co.jalrovex.ui.filters.year.MonthSelectionListener
import co.jalrovex.ui.filters.year.YearFilterDialog
import co.jalrovex.ui.filters.year.YearSelectionListener
import co.jalrovex.ui.limits.adapter.LimitsHistoryController
import co.jalrovex.ui.limits.adapter.LimitsItemDecoration
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime

class LimitsHistoryFragment : BaseViewBindingFragment<FragmentLimitsHistoryBinding>(),
    LimitsHistoryView, YearSelectionListener, MonthSelectionListener {

    companion object {
        fun newInstance() = LimitsHistoryFragment()
    }

    /**
     * moxyPresenter keeps the presenter in Moxy's delegate so it survives configuration changes;
     * the instance comes from scope.getInstance.
     */
    private val presenter: LimitsHistoryPresenter by moxyPresenter {
        scope.getInstance(LimitsHistoryPresenter::class.java)
    }

    /**
     * Built on first use with method references bound to the presenter, so every button and paging
     * event in the list goes straight to the presenter.
     */
    private val controller by lazy {
        LimitsHistoryController(
            resources,
            presenter::onRestartClicked,
            presenter::onLoadNewPage,
            presenter::onChangeLimitClicked,
            presenter::onDateFilterBreak,
            presenter::onFilterClicked
        )
    }

    /**
     * Insertions starting at positions 0 to 2 count as new content at the top, so the list jumps
     * to position 0; an insertion further down, such as a page appended at position 20, leaves the
     * scroll position alone. safeBinding is nullable, so no view is touched when the binding is
     * absent.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart in 0..2) {
                safeBinding?.rvLimits?.scrollToPosition(0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvLimits.setController(controller)
            rvLimits.layoutManager = LinearLayoutManager(requireContext())
            rvLimits.addItemDecoration(LimitsItemDecoration(requireContext()))
            // Without the matching unregister in onDestroyView, a second onViewCreated would
            // register the same observer again, which the adapter rejects with an exception.
            controller.adapter.registerAdapterDataObserver(scrollToTopObserver)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // The lazy controller outlives the view, so its observer goes with the view.
        controller.adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }

    override fun setNavbarTitle(title: String) {
        binding.tvToolbarText.text = title
    }

    override fun setButtonText(text: String) {
        controller.increaseButtonText = text
    }

    override fun showRefreshProgress(show: Boolean) {
    }

    override fun showEmptyProgress(show: Boolean) {
        controller.showEmptyProgress = show
    }

    override fun showEmptyError(show: Boolean) {
        controller.showEmptyError = show
    }

    override fun showEmptyView(show: Boolean) {
        controller.showEmptyView = show
    }

    override fun showData(show: Boolean, data: List<LimitItemEntity>) {
        controller.showData = show
        controller.setItems(data)
    }

    override fun showPageProgress(show: Boolean) {
        controller.showPageProgress = show
    }

    override fun setDate(date: String) {
        controller.setDate = date
    }

    override fun setLimitInfo(infoEntity: LimitInfoEntity?) {
        controller.limitInfo = infoEntity
    }

    /**
     * The year dialog spans 31 years, from the current year minus 30 up to the current year, with
     * the given year preselected.
     */
    override fun showYearFilter(year: Int) {
        val minYear = DateTime.now().year - 30
        val maxYear = DateTime.now().year
        val dialog = YearFilterDialog.newInstance(minYear, maxYear, year)
        // This fragment implements both selection listeners, whose callbacks follow below.
        dialog.show(childFragmentManager, null)
    }

    override fun showMonthFilter(year: Int, month: Int) {
        val dialog = MonthFilterDialog.newInstance(year, month)
        dialog.show(childFragmentManager, null)
    }

    override fun onYearSelected(year: Int) {
        // A chosen year leads straight into the month dialog for that year, so the presenter hears
        // only of a complete year-and-month choice.
        showMonthFilter(year, -1)
    }

    override fun onMonthSelected(year: Int, month: Int) {
        presenter.onDateSelected(year, month)
    }

    /**
     * The toolbar's navigation arrow also routes here, leaving the navigation decision to the
     * presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showResetFilter(show: Boolean) {
        controller.showResetFilter = show
    }

    override fun setState(state: DesignFeatureState) {
        controller.rvState = state
    }

    override fun showLimitsHistory(show: Boolean) {
        controller.showLimitsHistory = show
    }

    override fun showChangeLimitsButton(show: Boolean) {
        controller.isChangeLimitsButtonEnable = show
    }
}
