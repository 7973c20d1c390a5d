/*
 * Declares the commands the detailed translation presenter sends its screen; the interface-level
 * AddToEndSingleStrategy replays only the latest call of each on reattach, while
 * showFullscreenDialog overrides it to run just once.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.domain.entities.ArchiveUrlVariant
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
internal interface TranslationDetailedView : MvpView {

    fun setTitle(title: String)

    fun showLoading(show: Boolean)

    fun showError(show: Boolean)

    fun showData(translation: ArchiveUrlVariant)

    fun showEmpty(show: Boolean)

    fun selectEvent(id: Long)

    fun showEventVideo(url: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFullscreenDialog()
}
