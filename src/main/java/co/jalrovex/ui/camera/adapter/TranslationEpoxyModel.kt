/*
 * Binds a translation's player to a row's player view and wires the fullscreen, play and pause
 * buttons to the supplied callbacks. It also hides the speed and timeline controls and attaches a
 * double-tap overlay that is visible only while its animation runs. The bound player view is
 * exposed through playerView for code outside the row.
 */
package co.jalrovex.ui.camera.adapter

import android.view.SurfaceView
import android.view.View
import android.widget.ImageButton
import co.jalrovex.core.ui.gone
import co.jalrovex.domain.entities.TranslationStateEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemTranslationViewBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.ui.PlayerView

@EpoxyModelClass
abstract class TranslationEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemTranslationViewBinding>() {

    @EpoxyAttribute lateinit var translation: TranslationStateEntity
    /**
     * DoNotHash keeps both lambdas out of Epoxy's equality check, so a new lambda alone does not
     * rebind the row.
     */
    @EpoxyAttribute(DoNotHash) lateinit var fullscreenClickListener: () -> Unit
    @EpoxyAttribute(DoNotHash) lateinit var playClickListener: (Boolean) -> Unit
    var playerView: PlayerView? = null
        private set

    override fun ListItemTranslationViewBinding.bind() {
        // Kept for the fullscreen dialog, which reads the bound row's player view.
        this@TranslationEpoxyModel.playerView = playerView
        // The player is detached from its previous surface before this row's surface view is
        // attached, so its video renders here.
        translation.player?.clearVideoSurface()
        translation.player?.setVideoSurfaceView(playerView.videoSurfaceView as SurfaceView)
        playerView.player = translation.player
        // Playback starts or pauses to match translation.isPlaying each time the row binds.
        playerView.player?.playWhenReady = translation.isPlaying

        playerView.findViewById<ImageButton>(R.id.exo_fullscreen)!!.setOnClickListener {
            fullscreenClickListener()
        }
        playerView.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener {
            // Play seeks to the default position and then reports the inverse of isPlaying, so
            // with isPlaying false the listener receives true.
            playerView.player?.seekToDefaultPosition()
            playClickListener(!translation.isPlaying)
        }
        playerView.findViewById<ImageButton>(R.id.exo_pause)!!.setOnClickListener {
            playClickListener(!translation.isPlaying)
        }
        playerView.findViewById<View>(R.id.btnSpeed)!!.gone()
        playerView.findViewById<View>(R.id.containerTimeline)!!.gone()

        val playerOverlay = root.findViewById<YouTubeOverlay>(R.id.playerOverlay)!!
        playerOverlay.performListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationStart() {
                playerOverlay.visibility = View.VISIBLE
            }

            override fun onAnimationEnd() {
                playerOverlay.visibility = View.GONE
            }
        })
        // The overlay is registered as the player view's controller, and it is given the player
        // only when one exists.
        playerView.controller(playerOverlay)
        translation.player?.let { player ->
            playerOverlay.player(player)
        }
    }

    override fun ListItemTranslationViewBinding.unbind() {
        playerView.findViewById<ImageButton>(R.id.exo_fullscreen)!!.setOnClickListener(null)
        playerView.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener(null)
        playerView.findViewById<ImageButton>(R.id.exo_pause)!!.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_translation_view
}
