/*
 * Callback a parent fragment implements to receive the chosen year.
 */
package co.jalrovex.ui.filters.year

interface YearSelectionListener {
    fun onYearSelected(year: Int)
}
