// Stand-in for the double-tap player view library (com.github.vkay94.dtpv), which is not served here; written from
// the app's calls.
package com.github.vkay94.dtpv

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.ui.PlayerView

/**
 * A [PlayerView] that hands double taps to its [YouTubeOverlay]: a double tap on the left half seeks back, on the
 * right half forward. Single taps keep the player view's own behaviour (showing or hiding the controls).
 */
open class DoubleTapPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private var overlay: YouTubeOverlay? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val overlay = overlay ?: return false
            overlay.seek(forward = e.x >= width / 2f, x = e.x, y = e.y)
            return true
        }
    })

    /** Sets the overlay that seeks the player and shows itself on a double tap. */
    fun controller(overlay: YouTubeOverlay) {
        this.overlay = overlay
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (overlay == null) return super.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }
}
