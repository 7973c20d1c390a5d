/*
 * Callback a parent fragment implements to receive the chosen year and month.
 */
package co.jalrovex.ui.filters.year

interface MonthSelectionListener {
    fun onMonthSelected(
        year: Int,
        month: Int
    )
}
