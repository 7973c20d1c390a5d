/*
 * Turns a flat list of month headers, blank cells and days into Epoxy models for a calendar grid,
 * and keeps the chosen range in dayFrom and dayTo. setItems replaces the list and requests a
 * rebuild. Each day click goes through onDayClicked, which moves the range ends. Each end's setter
 * then rebuilds the models and reports both ends to rangeChangeListener. The rebuild sets each
 * day's selection flags, which DayEpoxyModel uses for its colours and RangeItemDecoration for the
 * band between the ends.
 */
package co.jalrovex.ui.filters.day.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.DateListItem
import com.airbnb.epoxy.EpoxyController
import org.joda.time.DateTime

class DaysRangeController(
    private val rangeChangeListener: (DateTime?, DateTime?) -> Unit,
    context: Context
) : EpoxyController() {

    /**
     * Each assignment reports the pair at once. Code that changes both ends in a row therefore
     * makes two listener calls, and the first call gets a mixed pair.
     */
    var dayFrom: DateTime? = null
        set(value) {
            field = value
            requestModelBuild()
            rangeChangeListener.invoke(field, dayTo)
        }

    var dayTo: DateTime? = null
        set(value) {
            field = value
            requestModelBuild()
            rangeChangeListener.invoke(dayFrom, field)
        }

    var showLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    private val itemsList: MutableList<DateListItem> = mutableListOf()

    private val monthNames = context.resources.getStringArray(R.array.months_list)

    override fun buildModels() {
        // Read once per build, so every cell is compared against the same current date when
        // picking today's highlight.
        val now = DateTime.now()
        itemsList.forEach {
            when (it) {
                is DateListItem.MonthOfYear -> {
                    MonthHeaderEpoxyModel_()
                        .id("${it.date.year}:${it.date.monthOfYear}")
                        .date(it.date)
                        .wholeMonthClickListener {
                            // Here it is the date that the header hands to the listener, not the
                            // list item. Its time of day carries over into both ends.
                            dayFrom = it.withDayOfMonth(1)
                            dayTo = it.dayOfMonth().withMaximumValue()
                        }
                        .showAdditionButton(true)
                        .addTo(this)
                }
                is DateListItem.EmptyDay -> {
                    EmptyDayEpoxyModel_()
                        .id("${it.year}:${it.month}:empty_${it.index}")
                        .addTo(this)
                }
                is DateListItem.DayOfMonth -> {
                    // For a range from the 10th to the 12th, the 10th gets only
                    // haveSelectionAfter, the 11th gets both flags and the 12th gets only
                    // haveSelectionBefore. A one-day range sets neither flag.
                    DayEpoxyModel_()
                        .id("${it.date.year}:${it.date.monthOfYear}:${it.date.dayOfMonth}")
                        .haveSelectionAfter(dayFrom != null && dayTo != null && it.date.isBefore(dayTo) && !it.date.isBefore(dayFrom))
                        .haveSelectionBefore(dayFrom != null && dayTo != null && it.date.isAfter(dayFrom) && !it.date.isAfter(dayTo))
                        .day(it)
                        .enabled(true)
                        .highlited(it.date.toLocalDate().isEqual(now.toLocalDate()))
                        .selected(
                            (dayFrom != null && it.date.toLocalDate().isEqual(dayFrom!!.toLocalDate())
                                    || dayTo != null && it.date.toLocalDate().isEqual(dayTo!!.toLocalDate()))
                        )
                        .clickListener { day -> onDayClicked(day) }
                        .addTo(this)
                }
            }
        }
    }

    // Month headers span the whole week row
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val model = adapter.getModelAtPosition(position)
                return if (model is MonthHeaderEpoxyModel_) 7 else 1
            }
        }
    }

    fun setItems(items: List<DateListItem>) {
        itemsList.clear()
        itemsList.addAll(items)
        requestModelBuild()
    }

    // A click in another month than the range start starts a new range
    private fun onDayClicked(day: DateListItem.DayOfMonth) {
        // The year and month are compared together. With the start on the 10th, clicking the 5th
        // of that month gives 5th to 10th. Clicking the start day again gives a one-day range.
        if (dayFrom == null) {
            dayFrom = day.date
        } else if (dayTo == null) {
            if (day.date.toLocalDate().isAfter(dayFrom?.toLocalDate())) {
                // year * 12 + month orders months. With the start in month 3, a click in month 4
                // gives a larger value, so the clicked day becomes the new start and the end stays
                // null.
                if (day.date.year * 12 + day.date.monthOfYear > this.dayFrom!!.year * 12 + this.dayFrom!!.monthOfYear) {
                    dayFrom = day.date
                } else {
                    dayTo = day.date
                }
            } else {
                if (day.date.year * 12 + day.date.monthOfYear < this.dayFrom!!.year * 12 + this.dayFrom!!.monthOfYear) {
                    dayFrom = day.date
                } else {
                    // The old start becomes the end before the start moves, so the range stays in
                    // order.
                    dayTo = dayFrom
                    dayFrom = day.date
                }
            }

        } else {
            // Because the end is cleared first, the listener sees the old start with no end, then
            // the new start.
            dayTo = null
            dayFrom = day.date
        }
    }
}
