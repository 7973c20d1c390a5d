/*
 * Entries in a date list, which can be month headers, days that are enabled or disabled, and empty
 * placeholders.
 */
package co.jalrovex.presentation.models

import org.joda.time.DateTime

sealed class DateListItem {

    /**
     * EmptyDay has no date, so index is the only field that keeps two placeholders in the same
     * month from being equal.
     */
    data class EmptyDay(val month: Int, val year: Int, val index: Int) : DateListItem()
    data class DayOfMonth(val date: DateTime, val enabled: Boolean) : DateListItem()
    data class MonthOfYear(val date: DateTime) : DateListItem()
}
