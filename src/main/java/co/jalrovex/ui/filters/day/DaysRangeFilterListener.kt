/*
 * Parent fragments implement this to receive the chosen month and day bounds.
 */
package co.jalrovex.ui.filters.day

interface DaysRangeFilterListener {

    fun onRangeSelected(month: Int, dayFrom: Int, dayTo: Int)
}
