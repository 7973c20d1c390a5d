/*
 * Declares the camera list view contract. The interface-level AddToEndSingleStrategy applies to
 * all three methods, so each one replays only its latest call.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.domain.entities.CameraEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CamerasListView : MvpView {
    fun showData(cameras: List<CameraEntity>)
    fun showErrorState(state: Boolean)
    fun showLoader(state: Boolean)
}
