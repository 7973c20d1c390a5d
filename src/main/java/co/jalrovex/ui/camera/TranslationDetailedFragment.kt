/*
 * Shows the archive for one selected date, either as a single full-length video or as a list of
 * events whose videos play on click. The presenter drives the view through setTitle, showLoading,
 * showData, showEmpty, selectEvent and showEventVideo, and event clicks go back to it. Each
 * setupPlayer call builds a new ExoPlayer and first releases the previous one through the
 * ExoPlayerVideoHandler object. That object also hands the live player to the fullscreen dialog
 * and releases it in onDestroy. The playing state is saved in onPause and restored in onResume,
 * and currentSpeed tracks the playback rate passed to the fullscreen dialog.
 */
package co.jalrovex.ui.camera

import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.data.network.IksCustomLoadErrorHandlingPolicy
import co.jalrovex.domain.entities.ArchiveUrlVariant
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentTranslationDetailedBinding
import co.jalrovex.presentation.camera.TranslationDetailedPresenter
import co.jalrovex.presentation.camera.TranslationDetailedView
import co.jalrovex.presentation.models.VideoSpeed
import co.jalrovex.ui.camera.adapter.EventsController
import co.jalrovex.ui.camera.adapter.TranslationsItemDecoration
import co.jalrovex.utils.ExoPlayerVideoHandler
import co.jalrovex.utils.ExoplayerFactory
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.material.button.MaterialButton
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import toothpick.Scope
import toothpick.config.Module

class TranslationDetailedFragment : BaseViewBindingFragment<FragmentTranslationDetailedBinding>(
    FragmentTranslationDetailedBinding::inflate
),
    TranslationDetailedView, Player.Listener {

    private val presenter: TranslationDetailedPresenter by moxyPresenter {
        scope.getInstance(TranslationDetailedPresenter::class.java)
    }

    private val exoPlayerHandler by lazy { ExoPlayerVideoHandler }

    /**
     * Parsed lazily from the string newInstance stores, so the fragment expects to be created
     * through newInstance with a date string DateTime.parse accepts. The first read happens in
     * installModules.
     */
    private val selectedDate: DateTime by lazy { DateTime.parse(requireArguments().getString(KEY_SELECTED_DATE)) }

    private val fullScreenDialogLauncher: FullScreenDialogLauncher by lazy {
        scope.getInstance(FullScreenDialogLauncher::class.java)
    }

    /**
     * Anything resolved from this scope, such as the presenter, receives the selected date as its
     * DateTime and the custom policy wherever DefaultLoadErrorHandlingPolicy is requested.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    bind(DateTime::class.java).toInstance(selectedDate)
                    bind(DefaultLoadErrorHandlingPolicy::class.java)
                        .to(IksCustomLoadErrorHandlingPolicy::class.java)
                }
            }
        )
    }

    private var currentSpeed: VideoSpeed = VideoSpeed.X1

    /**
     * Built once on first use and asked for an initial model build, so the list can render before
     * events arrive. Clicking an event calls presenter.onEventClicked.
     */
    private val controller by lazy {
        EventsController(presenter::onEventClicked, requireContext())
            .apply { requestModelBuild() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvTimes.setController(controller)
            rvTimes.layoutManager = LinearLayoutManager(requireContext())
            rvTimes.addItemDecoration(TranslationsItemDecoration(requireContext()))
            // The double-tap overlay is shown only while its seek animation runs, and is otherwise
            // gone so it does not cover the player.
            playerOverlay.performListener(object : YouTubeOverlay.PerformListener {
                override fun onAnimationStart() {
                    playerOverlay.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    playerOverlay.visibility = View.GONE
                }
            })
            playerView.controller(playerOverlay)
        }
        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            btnEmptyBack.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * Resumes only if the player was playing when the fragment paused. isPlaying starts false, and
     * with no player yet the safe call does nothing.
     */
    override fun onResume() {
        super.onResume()
        with(binding.playerView) {
            player?.playWhenReady = isPlaying
        }
    }

    private var isPlaying: Boolean = false

    /**
     * The flag is read before playWhenReady is cleared, because afterwards isPlaying would always
     * report false and onResume could never resume.
     */
    override fun onPause() {
        with(binding) {
            isPlaying = playerView.player?.isPlaying ?: false
            playerView.player?.playWhenReady = false
        }
        super.onPause()
    }

    /**
     * The handler object can outlive this fragment, so the archive player is released here to free
     * the decoder and network resources.
     */
    override fun onDestroy() {
        exoPlayerHandler.releaseArchivePlayer()
        super.onDestroy()
    }

    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * invisible keeps the bar's layout space so content does not shift. The event list also shows
     * or hides its own loader row.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            binding.pbProgress.visible()
        } else {
            binding.pbProgress.invisible()
        }
        controller.showLoader = show
    }

    /**
     * Fulltime hides the list and starts playback at once. EventList shows the list and hides the
     * player until the presenter sends an event URL through showEventVideo. The fullscreen button
     * is rebound on every call.
     */
    override fun showData(translation: ArchiveUrlVariant) {
        with(binding) {
            when (translation) {
                is ArchiveUrlVariant.Fulltime -> {
                    rvTimes.gone()
                    setupPlayer(url = translation.url)
                }
                is ArchiveUrlVariant.EventList -> {
                    rvTimes.visible()
                    setupEventList(translation)
                }
            }
            binding.playerView.findViewById<ImageButton>(R.id.exo_fullscreen)
                .setOnClickListener {
                    showFullscreenDialog()
                }
        }
    }

    override fun showEmpty(show: Boolean) {
        binding.groupEmptyState.isVisible = show
        binding.groupContent.isVisible = show.not()
    }

    override fun showError(show: Boolean) {
    }

    override fun selectEvent(id: Long) {
        controller.setSelected(id)
    }

    override fun showEventVideo(url: String) {
        setupPlayer(url)
    }

    /**
     * The dialog receives lambdas rather than values, so it fetches the player view and whichever
     * archive player is current when it needs them. currentSpeed lets it show the same rate.
     */
    override fun showFullscreenDialog() {
        val params = FullScreenDialogLauncher.DialogContentParams(
            layoutId = R.layout.dialog_fullscreen_archive,
            playerViewId = R.id.dialogPlayerView,
            closeButtonId = R.id.exo_fullscreen,
            currentSpeed = currentSpeed,
            showSpeedButton = true,
            showTimeline = true,
        )
        fullScreenDialogLauncher.showFullScreenDialog(
            requireActivity(),
            params,
            { binding.playerView },
            { exoPlayerHandler.getArchivePlayer() }
        )
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * The player container and its spinner are hidden because no video is chosen yet in event-list
     * mode.
     */
    private fun setupEventList(translation: ArchiveUrlVariant.EventList) {
        with(binding) {
            controller.setEvents(translation.events)
            containerPlayerView.gone()
            pbProgressVideo.gone()
        }
    }

    /**
     * Releasing the old player first keeps a single archive player alive. The speed listener is
     * cleared because it captured the previous player, and the speed resets to X1 for the new
     * video.
     */
    private fun setupPlayer(url: String) {
        with(binding) {
            containerPlayerView.visible()
            pbProgressVideo.visible()
            exoPlayerHandler.releaseArchivePlayer()
            currentSpeed = VideoSpeed.X1
            playerView.findViewById<MaterialButton>(R.id.btnSpeed).setOnClickListener(null)
            val dataSourceFactory = ExoplayerFactory.createDataSourceFactory(requireContext())
            val extractorsFactory = ExoplayerFactory.createExtractorsFactory()

            // With size thresholds not prioritized over time and no fixed byte target, buffering
            // is bounded by the load control's default size target instead of a fixed byte count.
            val player = ExoPlayer.Builder(requireContext())
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setPrioritizeTimeOverSizeThresholds(false)
                        .setTargetBufferBytes(C.LENGTH_UNSET)
                        .build()
                )
                .build()

            pbProgressVideo.visible()
            // The spinner follows the player's loading state, so it appears while data is fetched
            // and hides once loading stops.
            player.addListener(object : Player.Listener {
                override fun onIsLoadingChanged(isLoading: Boolean) {
                    if (isLoading) {
                        pbProgressVideo.visible()
                    } else {
                        pbProgressVideo.gone()
                    }
                    super.onIsLoadingChanged(isLoading)
                }
            })
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(url))
                .setMimeType(MimeTypes.VIDEO_MP4)
                .build()
            // The video is loaded as a progressive MP4 stream, with the custom policy deciding how
            // load errors are retried or surfaced.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setLoadErrorHandlingPolicy(
                    IksCustomLoadErrorHandlingPolicy()
                )
                .createMediaSource(mediaItem)
            player.setMediaSource(mediaSource)
            player.clearVideoSurface()
            player.setVideoSurfaceView(safeBinding?.playerView?.videoSurfaceView as SurfaceView)
            player.seekTo(player.currentPosition)
            player.playWhenReady = true
            // The view is attached before prepare, so playback starts as soon as enough data is
            // buffered, because playWhenReady is already true.
            playerView.setPlayer(player)
            playerView.player?.prepare()
            binding.playerOverlay.player(player)
            setSpeed(VideoSpeed.X1, player)
            // Each tap advances the rate in a cycle. From X1 a tap gives X8, then X16, then back
            // to X1. setSpeed updates currentSpeed, so the next tap reads the new value.
            playerView.findViewById<MaterialButton>(R.id.btnSpeed).setOnClickListener {
                when (currentSpeed) {
                    VideoSpeed.X1 -> setSpeed(VideoSpeed.X8, player)
                    VideoSpeed.X8 -> setSpeed(VideoSpeed.X16, player)
                    VideoSpeed.X16 -> setSpeed(VideoSpeed.X1, player)
                }
            }
            // Registering the player lets showFullscreenDialog and onDestroy reach it through the
            // handler.
            exoPlayerHandler.setArchivePlayer(player)
        }
    }

    /**
     * Applies the rate to the player, shows its label on the speed button and records it as
     * currentSpeed. For example, X8 sets PlaybackParameters to X8's speed value and changes the
     * button text to X8's label.
     */
    private fun setSpeed(
        newSpeed: VideoSpeed,
        player: Player
    ) = with(binding) {
        player.playbackParameters = PlaybackParameters(newSpeed.speed)
        playerView.findViewById<MaterialButton>(R.id.btnSpeed).setText(newSpeed.label)
        currentSpeed = newSpeed
    }

    companion object {
        private const val KEY_SELECTED_DATE = "selected_date"

        /**
         * The date is passed as a string in the arguments bundle and parsed only when selectedDate
         * is first read.
         */
        fun newInstance(selectedDate: String): TranslationDetailedFragment {
            return TranslationDetailedFragment().apply {
                arguments = bundleOf(KEY_SELECTED_DATE to selectedDate)
            }
        }
    }
}
