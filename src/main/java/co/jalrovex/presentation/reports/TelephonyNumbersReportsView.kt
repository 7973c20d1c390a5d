/*
 * Declares the three commands the telephony reports presenter sends its screen;
 * AddToEndSingleStrategy keeps only the newest call of each for replay.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.domain.PhoneNumberEntity

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TelephonyNumbersReportsView : MvpView {
    fun setData(phoneNumbers: List<PhoneNumberEntity>)
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
}
