/*
 * Holds two process-wide ExoPlayer slots: a live HLS player that this object builds itself, and an
 * archive player that is built elsewhere and handed in through setArchivePlayer. Each release
 * method frees its player and sets the slot to null. The two playing flags are plain state that
 * callers set and read.
 */
package co.jalrovex.utils

import android.content.Context

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.util.MimeTypes

object ExoPlayerVideoHandler {

    var translationPlayer: ExoPlayer? = null
        private set
    private var archivePlayer: ExoPlayer? = null

    var isArchivePlaying: Boolean = false
    var isTranslationPlaying: Boolean = false

    fun getArchivePlayer(): ExoPlayer? = archivePlayer

    fun createTranslationPlayer(context: Context, url: String) {

        // Targets a live position 5 seconds behind the stream edge; with the 1.02 maximum speed
        // set below, playback may run up to 2% faster to get back to that offset.
        translationPlayer =
            ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(context).setLiveTargetOffsetMs(5_000))
                .build()

        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build())
            .build()

        translationPlayer?.addMediaItem(mediaItem)

        translationPlayer?.prepare()
        translationPlayer?.clearVideoSurface()
        translationPlayer?.seekToDefaultPosition() // jump to edge
        // On any playback error the same player is prepared again, so the stream retries without
        // building a new player.
        translationPlayer?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                translationPlayer?.prepare()
            }
        })
    }

    fun setArchivePlayer(player: ExoPlayer) {
        archivePlayer = player
    }

    fun releaseTranslationPlayer() {

        translationPlayer?.clearVideoSurface()
        translationPlayer?.let {
            it.removeMediaItem(it.currentMediaItemIndex)
        }
        translationPlayer?.release()
        translationPlayer = null
    }

    fun releaseArchivePlayer() {

        archivePlayer?.release()
        archivePlayer = null
    }
}
