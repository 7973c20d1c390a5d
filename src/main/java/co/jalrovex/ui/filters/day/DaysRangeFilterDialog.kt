/*
 * Shows one year, read from the arguments, as a seven-column calendar so the user can pick a day
 * range, then reports the result to the parent fragment. onCreate builds the list of month
 * headers, padding cells and days off the main thread and hands it to the controller. The
 * controller's callback shows the Done button only while both range ends are set. Done passes the
 * month and the two days of month to DaysRangeFilterListener, then dismisses.
 */
package co.jalrovex.ui.filters.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import co.jalrovex.doOnApplyWindowInsets
import co.jalrovex.updatePadding
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.DateListItem
import co.jalrovex.ui.BaseViewBindingDialogFragment
import co.jalrovex.ui.filters.day.adapter.DaysRangeController
import co.jalrovex.ui.filters.day.adapter.RangeItemDecoration
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import co.jalrovex.iks.databinding.DialogDayRangeFilterBinding

class DaysRangeFilterDialog : BaseViewBindingDialogFragment<DialogDayRangeFilterBinding>() {

    /**
     * The current-date fallback applies only when arguments is null; a bundle without the key
     * gives getInt's default instead.
     */
    private val year by lazy { arguments?.getInt(EXTRA_YEAR) ?: LocalDate.now().year }

    private val month by lazy { arguments?.getInt(EXTRA_MONTH) ?: LocalDate.now().monthOfYear }

    /**
     * Only the date fields are replaced, so the current time of day is kept; for example, month 2
     * with day_from 3 gives the 3rd of February.
     */
    private val selectedDayFrom by lazy {
        DateTime.now().withYear(year).withMonthOfYear(month).withDayOfMonth(
            arguments?.getInt(EXTRA_DAY_FROM) ?: 1
        )
    }

    /**
     * With no day_to, this takes the month's last day, for example 30 for a 30-day month.
     */
    private val selectedDayTo by lazy {
        selectedDayFrom.withDayOfMonth(
            arguments?.getInt(EXTRA_DAY_TO) ?: selectedDayFrom.dayOfMonth().withMaximumValue()
                .dayOfMonth
        )
    }

    private var computeListDisposable: Disposable? = null

    /**
     * Built lazily on first use from onCreate, when requireContext already works; safeBinding is
     * used because the callback can fire while no view exists.
     */
    private val controller by lazy {
        DaysRangeController({ dayFrom, dayTo ->
            if (dayFrom != null && dayTo != null) {
                safeBinding?.btnDone?.visible()
            } else {
                safeBinding?.btnDone?.gone()
            }
        }, requireContext()).apply {
            dayFrom = selectedDayFrom
            dayTo = selectedDayTo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        constructList()
    }

    override fun onDestroy() {
        computeListDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Reuses the scope name from saved state, so a recreated dialog keeps the same name; a new
        // one gets a name from its hash code.
        fragmentScopeName = savedInstanceState?.getString("state_scope_name") ?: "DaysRangeFilterDialog_${hashCode()}"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            // Sets the starting state here, since the controller callback may have fired before
            // the binding existed.
            if (controller.dayFrom != null && controller.dayTo != null) {
                btnDone.visible()
            } else {
                btnDone.gone()
            }
            btnDone.setOnClickListener {
                val dayFrom = controller.dayFrom ?: return@setOnClickListener
                val dayTo = controller.dayTo ?: return@setOnClickListener
                (parentFragment as? DaysRangeFilterListener)?.onRangeSelected(
                    dayFrom.monthOfYear().get(), dayFrom.dayOfMonth().get(), dayTo.dayOfMonth().get()
                )
                dismiss()
            }

            with(rvMonths) {
                setController(controller)
                // Seven columns, one per weekday, match the empty cells that constructList puts
                // before each month's first day.
                layoutManager = GridLayoutManager(requireContext(), 7)
                addItemDecoration(RangeItemDecoration(requireContext()))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pads the root by the top and bottom system window insets and returns the insets.
        view?.doOnApplyWindowInsets { v, insets, _ ->
            v.updatePadding(
                top = insets.systemWindowInsetTop,
                bottom = insets.systemWindowInsetBottom
            )
            insets
        }
    }

    private fun constructList() {
        // Disposes of any earlier computation so that only one result reaches the controller.
        computeListDisposable?.dispose()
        val computeListSingle = Single.fromCallable {
            val result = mutableListOf<DateListItem>()
            // Starts at the 1st of January of the chosen year and steps forward one month per
            // pass.
            var date =
                DateTime.now().withYear(year).monthOfYear().withMinimumValue().withDayOfMonth(1)
            // This is December of the year; because date stays on the 1st, the loop runs through
            // all 12 months.
            val maxMonthDate = DateTime.now().withYear(year).monthOfYear().withMaximumValue()
            while (!date.isAfter(maxMonthDate)) {
                result.add(DateListItem.MonthOfYear(date.plusMonths(0)))
                var day = date.withDayOfMonth(1)
                // Pad the first week so the first day lands in its weekday column
                for (i in 1 until date.dayOfWeek) {
                    // Joda numbers weekdays from Monday as 1, so a month starting on Thursday (4)
                    // gets three empty cells.
                    result.add(DateListItem.EmptyDay(date.monthOfYear, date.year, i))
                }
                while (day.monthOfYear == date.monthOfYear) {
                    result.add(DateListItem.DayOfMonth(day.plusMonths(0), true))
                    day = day.plusDays(1)
                }
                date = date.plusMonths(1)
            }
            result.toList()
        }.subscribeOnIo().observeOnUi().doOnSubscribe {
            // The controller shows its loading state until the Single succeeds or fails.
            controller.showLoading = true
        }.doFinally {
            controller.showLoading = false
        }

        // On success the items go to the controller; on error the dialog closes.
        computeListDisposable = computeListSingle.subscribe({ controller.setItems(it) }, { dismiss() })
    }

    companion object {

        private const val EXTRA_YEAR = "year"
        private const val EXTRA_MONTH = "month"
        private const val EXTRA_DAY_FROM = "day_from"
        private const val EXTRA_DAY_TO = "day_to"

        /**
         * The range's first and last values become the selected start and end days within the
         * given month.
         */
        fun newInstance(year: Int, month: Int, days: IntRange) =
            DaysRangeFilterDialog().apply {
                arguments = bundleOf(
                    EXTRA_YEAR to year,
                    EXTRA_MONTH to month,
                    EXTRA_DAY_FROM to days.first,
                    EXTRA_DAY_TO to days.last,
                )
            }
    }
}
