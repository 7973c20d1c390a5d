/*
 * Callback a parent fragment implements to receive the chosen paid state.
 */
package co.jalrovex.ui.filters.paid

interface PaidReportsFilterListener {
    fun onFilterApplied(paid: Boolean)
}
