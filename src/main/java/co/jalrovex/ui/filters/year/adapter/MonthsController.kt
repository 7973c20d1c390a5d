/*
 * Builds the twelve month cells and marks which one is current and which is chosen. Assigning
 * either property triggers a full model rebuild.
 */
package co.jalrovex.ui.filters.year.adapter

import com.airbnb.epoxy.EpoxyController

class MonthsController(
    private val clickListener: (month: Int) -> Unit
) : EpoxyController() {

    var selectedMonth: Int? = null
        set(value) {
            field = value
            requestModelBuild()
        }
        get() = field

    var currentMonth: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }
        get() = field

    /**
     * Month numbers double as ids, so Epoxy can diff rebuilds. For example, changing selectedMonth
     * from 2 to 5 restyles only those two cells.
     */
    override fun buildModels() {
        (1..12).forEach { month ->
            month {
                id(month)
                month(month)
                highlited(month == currentMonth)
                selected(selectedMonth == month)
                clickListener(clickListener)
            }
        }
    }
}
