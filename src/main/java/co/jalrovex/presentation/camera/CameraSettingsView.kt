/*
 * Declares the settings view contract; the interface-level AddToEndSingleStrategy applies to both
 * setName and showLoading.
 */
package co.jalrovex.presentation.camera

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CameraSettingsView : MvpView {
    fun setName(name: String)
    fun showLoading(show: Boolean)
}
