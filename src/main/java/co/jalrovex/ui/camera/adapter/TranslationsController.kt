/*
 * Builds the translation screen for Epoxy. The showLoader, showError and translationState setters
 * and setArchive each store data and request a rebuild. buildModels shows the loader first;
 * otherwise it shows the error state with a reload callback; otherwise it shows the player row, a
 * count heading and one date row per archived translation.
 */
package co.jalrovex.ui.camera.adapter

import co.jalrovex.domain.entities.TranslationArchiveListEntity
import co.jalrovex.domain.entities.TranslationStateEntity
import co.jalrovex.ui.global.adapter.errorState
import co.jalrovex.ui.global.adapter.simpleLoader
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController
import com.google.android.exoplayer2.ui.PlayerView

class TranslationsController(
    private val archiveTranslationClickListener: (TranslationArchiveListEntity) -> Unit,
    private val fullscreenClickListener: () -> Unit,
    private val playClickListener: (Boolean) -> Unit,
    private val reloadClickListener: () -> Unit,
) : EpoxyController() {

    private val archive = mutableListOf<TranslationArchiveListEntity>()

    var showLoader = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var showError = false
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setArchive(archive: List<TranslationArchiveListEntity>) {
        this.archive.clear()
        this.archive.addAll(archive)
        requestModelBuild()
    }

    var translationState: TranslationStateEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Epoxy fills these fields with models carrying generated ids before each build.
     */
    @AutoModel lateinit var description: TranslationDescriptionEpoxyModel_
    @AutoModel lateinit var translation: TranslationEpoxyModel_

    /**
     * Stays null until the translation row has been bound, because the model sets playerView only
     * in bind.
     */
    val currPlayerView: PlayerView?
        get() = translation.playerView

    override fun buildModels() {
        if (showLoader) {
            simpleLoader { id("loader") }
        } else if (showError) {
            errorState {
                id("error")
                reloadClickListener(reloadClickListener)
            }
        } else {
            // The player row is added only when translationState is non-null. The count heading
            // below is always added, even for an empty archive.
            translation.translation(translationState)
                .fullscreenClickListener(fullscreenClickListener)
                .playClickListener(playClickListener)
                .addIf(translationState != null, this)
            description.count(archive.size).addTo(this)

            if (archive.isNotEmpty()) {
                // Row ids follow archive position, and each row hands its entity to
                // archiveTranslationClickListener.
                archive.forEachIndexed { i, translation ->
                    TranslationDateEpoxyModel_()
                        .id("date $i")
                        .translation(translation)
                        .clickListener(archiveTranslationClickListener)
                        .addTo(this)
                }
            }
        }
    }
}
