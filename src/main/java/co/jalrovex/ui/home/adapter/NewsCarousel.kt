/*
 * Epoxy carousel for home news that uses a center-gravity snap helper, so scrolling settles with
 * an item centered, and does not take part in nested scrolling.
 */
package co.jalrovex.ui.home.adapter

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class NewsCarousel(
    context: Context,
) : Carousel(context) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun getSnapHelperFactory(): SnapHelperFactory = object : SnapHelperFactory() {
        override fun buildSnapHelper(context: Context?): SnapHelper =
            GravitySnapHelper(Gravity.CENTER)
    }
}
