/*
 * Declares the translation screen's view calls and how Moxy keeps each one for replay: the
 * interface-level strategy makes every method keep only its latest call, except the two annotated
 * methods, which are delivered once and then dropped.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.domain.entities.TranslationArchiveListEntity
import co.jalrovex.domain.entities.TranslationEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TranslationListView : MvpView {
    fun showLoader(state: Boolean)
    fun showErrorState(state: Boolean)
    fun showTranslation(translation: TranslationEntity)
    fun showArchive(archive: List<TranslationArchiveListEntity>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playerStateChanged(isPlaying: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFullscreenDialog()

}
