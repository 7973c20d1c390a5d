/*
 * Animates a view's height by writing a linearly interpolated value into its layout params on
 * every frame and then requesting a layout pass.
 */
package io.jaldafen.android.core.util.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class HeightAnimation(private val view: View, private val startHeight: Int, private val targetHeight: Int) : Animation() {

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // With startHeight 100, targetHeight 300 and interpolatedTime 0.25, the new height is 100
        // + 50 = 150; toInt truncates any fraction.
        val newHeight = startHeight + ((targetHeight - startHeight) * interpolatedTime).toInt()
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

}
