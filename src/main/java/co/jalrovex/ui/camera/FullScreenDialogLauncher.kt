/*
 * Moves a running player into a full-screen landscape dialog and back again. showFullScreenDialog
 * locks the activity to landscape and keeps the screen on. It then inflates the dialog from the
 * params and wires up the close button, speed button, double-tap overlay and a loading listener.
 * Only after that does it show the dialog and move the player's output into it. Dismissing the
 * dialog undoes these steps in reverse, and the players and views come from providers that are
 * called each time, so a null player skips only the player steps.
 */
package co.jalrovex.ui.camera

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.app.ComponentActivity
import androidx.core.view.isVisible
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.VideoSpeed
import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import toothpick.InjectConstructor

@InjectConstructor
class FullScreenDialogLauncher {
    interface OnFullscreenDialogDismissedCallback {
        fun setNormalSpeed()
    }

    /**
     * This is the speed the speed button cycles through. It is reset from params at every launch,
     * so the last dialog's choice never carries over.
     */
    private var currentSpeed = VideoSpeed.X1

    fun showFullScreenDialog(
        activity: ComponentActivity,
        params: DialogContentParams,
        playerViewProvider: () -> PlayerView?,
        playerProvider: () -> Player?
    ) {
        activity.apply {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        val fullScreenDialog =
            BackPressDismissDialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Because the dialog is not cancelable, Android ignores outside taps and back-key
                // cancels. BackPressDismissDialog restores back by dismissing explicitly.
                setCancelable(false)
                setContentView(params.layoutId)
            }

        val exoPlayerView = fullScreenDialog.findViewById<DoubleTapPlayerView>(params.playerViewId)
        val buttonClose = exoPlayerView.findViewById<View>(params.closeButtonId)

        buttonClose.setOnClickListener { fullScreenDialog.dismiss() }

        // The dismiss listener needs this reference before it is assigned at 180. It is assigned
        // before show(), so a dismiss always sees it initialised.
        lateinit var loadingListener: Player.Listener

        fullScreenDialog.setOnDismissListener {
            playerProvider.invoke()?.let { player ->
                player.removeListener(loadingListener)
                // On dismiss, playback goes back to the speed passed in params, not the speed
                // picked in the dialog. For example, opening at X1 and switching to X16 returns
                // the inline player to X1.
                player.setPlaybackParameters(
                    PlaybackParameters(
                        params.currentSpeed.speed
                    )
                )
                PlayerView.switchTargetView(player, exoPlayerView, playerViewProvider.invoke())
            }
            activity.apply {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            fullScreenDialog.dismiss()
        }

        val containerTimeline = exoPlayerView.findViewById<View>(R.id.containerTimeline)
        containerTimeline.isVisible = params.showTimeline

        val btnSpeed = exoPlayerView.findViewById<MaterialButton>(R.id.btnSpeed)
        btnSpeed.isVisible = params.showSpeedButton
        btnSpeed.setText(params.currentSpeed.label)
        currentSpeed = params.currentSpeed

        btnSpeed.setOnClickListener {
            // The speed cycles X1 → X8 → X16 → X1, so three taps return to the starting speed.
            currentSpeed = when (currentSpeed) {
                VideoSpeed.X1 -> VideoSpeed.X8
                VideoSpeed.X8 -> VideoSpeed.X16
                VideoSpeed.X16 -> VideoSpeed.X1
            }
            playerProvider.invoke()?.let { player ->
                val playbackParameters = PlaybackParameters(currentSpeed.speed)
                player.setPlaybackParameters(playbackParameters)
                btnSpeed.setText(currentSpeed.label)
            }
        }


        val overlayView = fullScreenDialog.findViewById<YouTubeOverlay>(R.id.playerOverlay)

        overlayView.performListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationStart() {
                overlayView.isVisible = true
            }

            override fun onAnimationEnd() {
                overlayView.isVisible = false
            }
        })

        // The overlay is attached to both the player view and the player so that double-tap
        // gestures on the view drive it.
        exoPlayerView.controller(overlayView)
        playerProvider.invoke()?.let { player ->
            overlayView.player(player)
        }

        loadingListener = object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                if (isLoading) {
                    fullScreenDialog.findViewById<View>(R.id.pbProgressVideo).visible()
                } else {
                    fullScreenDialog.findViewById<View>(R.id.pbProgressVideo).gone()
                }
                super.onIsLoadingChanged(isLoading)
            }
        }
        // This listener toggles the progress bar while the player buffers. It is removed in the
        // dismiss listener so that it does not outlive the dialog.
        playerProvider.invoke()?.addListener(loadingListener)

        fullScreenDialog.show()
        // The dialog is shown first, and then the player's output moves from the caller's view to
        // the dialog's view. The dismiss listener moves it back.
        playerProvider.invoke()?.let { player ->
            PlayerView.switchTargetView(player, playerViewProvider.invoke(), exoPlayerView)
        }
    }

    internal class BackPressDismissDialog(context: Context) :
        Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
        /**
         * Dialog's default back handling only cancels cancelable dialogs, so this dialog dismisses
         * itself here.
         */
        override fun onBackPressed() {
            dismiss()
            super.onBackPressed()
        }
    }

    /**
     * The three ids locate the layout, the player view and the close button inside it.
     * currentSpeed serves as both the starting speed and the speed restored on dismiss.
     */
    class DialogContentParams(
        @LayoutRes val layoutId: Int,
        @IdRes val playerViewId: Int,
        @IdRes val closeButtonId: Int,
        val currentSpeed: VideoSpeed,
        val showSpeedButton: Boolean,
        val showTimeline: Boolean
    )
}
