/*
 * Declares the number selection screen's commands; AddToEndSingleStrategy keeps only the newest
 * setNumbers and showSelection for replay.
 */
package co.jalrovex.presentation.reports.phonenumbers

import co.jalrovex.presentation.models.NumberWithStateModel

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PhoneNumbersView : MvpView {
    fun setNumbers(numbers: List<NumberWithStateModel>)
    fun showSelection(allUnSelect: Boolean)
}
