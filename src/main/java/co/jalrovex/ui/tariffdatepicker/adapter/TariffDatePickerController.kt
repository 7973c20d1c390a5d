/*
 * Turns a flat list of month headers, blank padding cells and day cells into Epoxy models for a
 * seven-column grid. Each call to setItems or each assignment to selectedDay triggers a full model
 * rebuild. Each rebuild marks today and the selected day, comparing calendar dates only. Day taps
 * are passed to the callback given to the constructor.
 */
package co.jalrovex.ui.tariffdatepicker.adapter

import androidx.recyclerview.widget.GridLayoutManager

import co.jalrovex.presentation.models.DateListItem
import co.jalrovex.ui.filters.day.adapter.DayEpoxyModel_
import co.jalrovex.ui.filters.day.adapter.EmptyDayEpoxyModel_
import co.jalrovex.ui.filters.day.adapter.MonthHeaderEpoxyModel_

import com.airbnb.epoxy.EpoxyController

import org.joda.time.DateTime

class TariffDatePickerController(private val onDayClickListener: (DateTime) -> Unit) : EpoxyController() {

    /**
     * The setter asks for a rebuild so the selection highlight follows the new value. Setting null
     * clears the highlight on every day.
     */
    var selectedDay: DateTime? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private val itemsList = mutableListOf<DateListItem>()

    override fun buildModels() {
        // Read once per build, so every day cell is compared against the same "today". Only its
        // local date is used for the highlight.
        val time = DateTime.now()
        itemsList.forEach { item ->
            when (item) {
                is DateListItem.MonthOfYear -> {
                    MonthHeaderEpoxyModel_().run {
                        // Ids use the form year:month, which keeps them stable between rebuilds so
                        // Epoxy can diff the models rather than recreate them.
                        id("${item.date.year}:${item.date.monthOfYear}")
                        showAdditionButton(false)
                        date(item.date)
                        // The empty listener leaves header clicks with no effect. The addition
                        // button is hidden.
                        wholeMonthClickListener {}
                    }.addTo(this)
                }
                is DateListItem.EmptyDay -> {
                    // The blank cell's index is part of the id, so several blanks in the same
                    // month get distinct ids.
                    EmptyDayEpoxyModel_()
                        .id("${item.year}:${item.month}:empty_${item.index}")
                        .addTo(this)
                }
                is DateListItem.DayOfMonth -> {
                    DayEpoxyModel_()
                        .id("${item.date.year}:${item.date.monthOfYear}:${item.date.dayOfMonth}")
                        .haveSelectionAfter(false)
                        .haveSelectionBefore(false)
                        .day(item)
                        .highlited(item.date.toLocalDate().isEqual(time.toLocalDate()))
                        .enabled(item.enabled)
                        .apply {
                            // Selection ignores time of day: any DateTime on the same local date
                            // matches. When no day is selected, every cell is unselected.
                            selectedDay?.let {
                                selected(item.date.toLocalDate().isEqual(it.toLocalDate()))
                            } ?: selected(false)
                        }
                        .clickListener {
                            // The day's own DateTime, not the selection, is what reaches the
                            // listener.
                            onDayClickListener(it.date)
                        }.addTo(this)
                }
            }
        }
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            /**
             * A header takes all 7 spans, so it fills a row by itself. Every other model takes 1.
             */
            override fun getSpanSize(position: Int) = when (adapter.getModelAtPosition(position)) {
                is MonthHeaderEpoxyModel_ -> 7
                else -> 1
            }
        }
    }

    fun setItems(items: List<DateListItem>) {
        // The items are copied into the controller's own list and replace whatever was there
        // before. An empty list therefore builds no models.
        itemsList.clear()
        itemsList.addAll(items)
        requestModelBuild()
    }
}
