/*
 * Shows a list of translations and their archive in a RecyclerView driven by a
 * TranslationsController, whose callbacks send clicks and reload requests to the presenter. The
 * presenter calls the view methods back, and each one updates a property or the data of the
 * controller. The video player and its playing flag live in the shared ExoPlayerVideoHandler
 * object. The fragment wraps them in a TranslationStateEntity for the controller, pauses that
 * state around onPause and onResume, and releases the player in onDestroy. The fullscreen dialog
 * gets the current player view and the player through lambdas.
 */
package co.jalrovex.ui.camera

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.entities.TranslationArchiveListEntity
import co.jalrovex.domain.entities.TranslationEntity
import co.jalrovex.domain.entities.TranslationStateEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentTranslationListBinding
import co.jalrovex.presentation.camera.TranslationListPresenter
import co.jalrovex.presentation.camera.TranslationListView
import co.jalrovex.presentation.models.VideoSpeed
import co.jalrovex.ui.camera.adapter.TranslationsController
import co.jalrovex.ui.camera.adapter.TranslationsItemDecoration
import co.jalrovex.utils.ExoPlayerVideoHandler
import moxy.ktx.moxyPresenter

class TranslationListFragment : BaseViewBindingFragment<FragmentTranslationListBinding>(),
    TranslationListView {

    companion object {
        fun newInstance(): TranslationListFragment = TranslationListFragment()
    }

    private val presenter by moxyPresenter {
        scope.getInstance(TranslationListPresenter::class.java)
    }

    /**
     * ExoPlayerVideoHandler is a Kotlin object, so its player and isTranslationPlaying flag are
     * shared by every user and persist until releaseTranslationPlayer is called.
     */
    private val exoPlayerHandler by lazy { ExoPlayerVideoHandler }

    private val fullScreenDialogLauncher by lazy {
        scope.getInstance(FullScreenDialogLauncher::class.java)
    }

    /**
     * The four presenter references become the controller's date, fullscreen, play and reload
     * callbacks. The requestModelBuild call runs once, when the controller is first accessed in
     * onViewCreated.
     */
    private val controller by lazy {
        TranslationsController(
            presenter::onTranslationDateClicked,
            presenter::onFullscreenClicked,
            presenter::onPlayClicked,
            presenter::loadData
        ).apply { requestModelBuild() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvTranslations) {
            setController(controller)

            layoutManager = LinearLayoutManager(requireContext())

            addItemDecoration(TranslationsItemDecoration(requireContext()))
        }
    }

    override fun showLoader(state: Boolean) {
        controller.showLoader = state
    }

    override fun showErrorState(state: Boolean) {
        controller.showError = state
    }

    /**
     * A new player is created for the translation URL and reported as not playing, so the
     * controller treats it as paused until playerStateChanged says otherwise.
     */
    override fun showTranslation(translation: TranslationEntity) {
        with(exoPlayerHandler) {
            createTranslationPlayer(
                requireContext(),
                translation.url
            )

            controller.translationState = TranslationStateEntity(
                translationPlayer,
                false
            )
        }
    }

    override fun showArchive(archive: List<TranslationArchiveListEntity>) {
        controller.setArchive(archive)
    }

    override fun playerStateChanged(isPlaying: Boolean) {
        with(exoPlayerHandler) {
            // The flag is also stored in the handler so that onResume can restore the same state
            // later.
            isTranslationPlaying = isPlaying

            controller.translationState =
                TranslationStateEntity(translationPlayer, isPlaying)
        }
    }

    override fun onResume() {
        super.onResume()

        // This rebuilds the controller state from the flag that onPause saved.
        with(exoPlayerHandler) {
            controller.translationState = TranslationStateEntity(
                translationPlayer,
                isTranslationPlaying
            )
        }
    }

    override fun onPause() {
        with(exoPlayerHandler) {
            // The current playing state must be read before it is overwritten with false below.
            // Reversing the two steps would always save false, and playback state would be lost
            // across a pause.
            isTranslationPlaying = controller.translationState?.isPlaying == true

            controller.translationState = TranslationStateEntity(
                translationPlayer,
                false
            )
        }

        super.onPause()
    }

    override fun onDestroy() {
        // The player is released in onDestroy, not when the view is destroyed, so it survives
        // recreation of the view while the fragment exists.
        with(exoPlayerHandler) {
            releaseTranslationPlayer()
        }

        super.onDestroy()
    }

    override fun showFullscreenDialog() {
        // Fullscreen always plays at X1, with no timeline and no speed button.
        val dialogContentParams = FullScreenDialogLauncher.DialogContentParams(
            R.layout.dialog_fullscreen,
            R.id.dialogPlayerView,
            R.id.exo_fullscreen,
            VideoSpeed.X1,
            showSpeedButton = false,
            showTimeline = false
        )

        // Lambdas are passed instead of values, so the launcher reads the player view and player
        // at the moment it needs them.
        with(fullScreenDialogLauncher) {
            showFullScreenDialog(
                requireActivity(),
                dialogContentParams,
                { controller.currPlayerView },
                { exoPlayerHandler.translationPlayer }
            )
        }
    }
}
