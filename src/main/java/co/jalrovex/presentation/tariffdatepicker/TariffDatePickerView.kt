/*
 * Declares the calendar screen's three view calls; the interface-level AddToEndSingleStrategy
 * keeps only the latest call of each kind for replay.
 */
package co.jalrovex.presentation.tariffdatepicker

import co.jalrovex.presentation.models.DateListItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.joda.time.DateTime

@StateStrategyType(AddToEndSingleStrategy::class)
interface TariffDatePickerView : MvpView {
    fun setDates(dates: List<DateListItem>)
    fun setSelectedDay(date: DateTime)
    fun showLoading(state: Boolean)
}
