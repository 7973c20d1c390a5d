// Stand-in for the double-tap player view library's YouTubeOverlay (com.github.vkay94.dtpv), which is not served
// here; written from the app's calls.
package com.github.vkay94.dtpv.youtube

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

/**
 * The overlay of a DoubleTapPlayerView: on a double tap it seeks [player] by [SEEK_MS] and shows a light circle on
 * the tapped side for [SHOW_MS], telling the [PerformListener] when it starts and ends.
 */
open class YouTubeOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface PerformListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    private var listener: PerformListener? = null
    private var player: Player? = null
    private var animating = false
    private var tapX = 0f
    private var tapY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(64, 255, 255, 255) }
    private val end = Runnable {
        animating = false
        invalidate()
        listener?.onAnimationEnd()
    }

    fun performListener(listener: PerformListener) {
        this.listener = listener
    }

    fun player(player: Player) {
        this.player = player
    }

    /** Seeks back or forward (kept inside the media) and shows the overlay; called by DoubleTapPlayerView. */
    internal fun seek(forward: Boolean, x: Float, y: Float) {
        val player = player ?: return
        val duration = player.duration
        val target = if (forward) player.currentPosition + SEEK_MS else player.currentPosition - SEEK_MS
        player.seekTo(
            if (duration == C.TIME_UNSET) target.coerceAtLeast(0L) else target.coerceIn(0L, duration)
        )
        tapX = x
        tapY = y
        removeCallbacks(end)
        if (!animating) {
            animating = true
            listener?.onAnimationStart()
        }
        invalidate()
        postDelayed(end, SHOW_MS)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animating) canvas.drawCircle(tapX, tapY, height / 2f, paint)
    }

    companion object {
        const val SEEK_MS = 10_000L
        const val SHOW_MS = 650L
    }
}
