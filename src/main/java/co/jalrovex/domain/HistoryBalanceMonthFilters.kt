/*
 * Fixed set of history spans, each pairing a month count with a string resource label.
 */
package co.jalrovex.domain

import androidx.annotation.StringRes
import co.jalrovex.iks.R

enum class HistoryBalanceMonthFilters(val monthCount: Int, @StringRes val resourcesString: Int) {
    ONE_MONTH(1, R.string.month),
    THREE_MONTH(3, R.string.three_months),
    SIX_MONTH(6, R.string.six_months),
    /**
     * YEAR is given as 12 months, the same unit as the shorter spans.
     */
    YEAR(12, R.string.year),
}
