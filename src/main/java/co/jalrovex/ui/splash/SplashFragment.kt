/*
 * Shows a greeting screen whose layout and looping background animation both depend on the current
 * hour. The layout is chosen when the view is inflated, and the matching animation is started in
 * onViewCreated using the same hour ranges. The animations share one ValueAnimator field: each one
 * cancels the previous animator before replacing it, and onDestroyView cancels it. The title and
 * logo fade in while a foreground overlay fades out. The presenter supplies the greeting text
 * through setHelloMessage and handles back presses.
 */
package co.jalrovex.ui.splash

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import co.jalrovex.addSystemTopPadding
import co.jalrovex.core.mvp.ui.global.BaseFragment
import co.jalrovex.iks.R
import co.jalrovex.presentation.splash.SplashPresenter
import co.jalrovex.presentation.splash.SplashView

import moxy.ktx.moxyPresenter

import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

import kotlin.math.sqrt

class SplashFragment : BaseFragment(), SplashView {

    private val presenter by moxyPresenter { scope.getInstance(SplashPresenter::class.java) }

    /**
     * Holds the single looping animator for the current time of day, so that it can be cancelled
     * on restart or when the view is destroyed.
     */
    private var animator: ValueAnimator? = null

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return getLayoutForCurrentTime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivLogo).addSystemTopPadding()
        animateLayoutForCurrentTime(view)
        animateHeader(view)
        // The foreground image starts over the scene and fades to transparent in 500 ms, revealing
        // the animated background.
        view.findViewById<ImageView>(R.id.ivForeground).animate().alpha(0f).setDuration(500).start()
    }

    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    override fun setHelloMessage(message: String) {
        view?.findViewById<TextView>(R.id.tvTitle)?.text = message
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun animateMorning(view: View) {
        // Cancelling first stops an older animator from continuing to update views after the field
        // is replaced.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f)

        val ivSky = view.findViewById<ImageView>(R.id.ivSky)
        val svClouds = view.findViewById<HorizontalScrollView>(R.id.svClouds)
        val sun = view.findViewById<ImageView>(R.id.ivSun)

        animator?.apply {
            // Runs 15 s from 0 to 1. With REVERSE and INFINITE below, it then runs back to 0, so
            // the scene sways back and forth without end.
            duration = 15000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val progressNow = it.animatedValue as Float
                // Both the sky offset and the sun radius come from the same dimension and are read
                // again on every frame.
                val skyMoveOffset = resources.getDimensionPixelSize(R.dimen._100dp)
                val radius = resources.getDimensionPixelSize(R.dimen._100dp)
                // The sun moves along a quarter circle of this radius around (0, -radius). With a
                // 100px radius and progress 0.6, it moves to x = 60 and y = 80 - 100 = -20. At
                // progress 1 it reaches (100, -100).
                val offsetY = sqrt((radius * radius - radius * radius * progressNow * progressNow).toDouble()) - radius
                val offsetX = radius * progressNow
                sun.translationY = offsetY.toFloat()
                sun.translationX = offsetX
                ivSky.translationY = -skyMoveOffset * progressNow
                // Scrolls the clouds from the left edge to the far right as progress rises. With a
                // 1500px child, a 500px viewport and progress 0.5, the scroll x is 500.
                svClouds.scrollTo(((svClouds.getChildAt(0).measuredWidth - svClouds.measuredWidth) * progressNow).toInt(), 0)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun animateDay(view: View) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f)

        val ivSky = view.findViewById<ImageView>(R.id.ivSky)
        val svClouds = view.findViewById<HorizontalScrollView>(R.id.svClouds)

        animator?.apply {
            duration = 15000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val progressNow = it.animatedValue as Float
                val skyMoveOffset = resources.getDimensionPixelSize(R.dimen._100dp)
                ivSky.translationY = -skyMoveOffset * progressNow
                svClouds.scrollTo(((svClouds.getChildAt(0).measuredWidth - svClouds.measuredWidth) * progressNow).toInt(), 0)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun animateEvening(view: View) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator?.apply {
            duration = 15000
            interpolator = LinearInterpolator()
        }

        val sun = view.findViewById<ImageView>(R.id.ivSun)
        val ivSky = view.findViewById<ImageView>(R.id.ivSky)

        animator?.addUpdateListener {
            val progressNow = it.animatedValue as Float
            val skyMoveOffset = resources.getDimensionPixelSize(R.dimen._100dp)
            val radius = resources.getDimensionPixelSize(R.dimen._100dp)
            // This is the mirror of the morning arc, running downward. With a 100px radius and
            // progress 0.6, y = 100 - 80 = 20, and it ends at (100, 100).
            val offsetY = -sqrt((radius * radius - radius * radius * progressNow * progressNow).toDouble()) + radius
            val offsetX = radius * progressNow
            sun.translationX = offsetX
            sun.translationY = offsetY.toFloat()

            // The sky moves down here, the opposite direction to the morning and day scenes.
            ivSky.translationY = skyMoveOffset * progressNow
        }
        animator?.repeatMode = ValueAnimator.REVERSE
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.start()
    }

    private fun animateNight(view: View) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator?.apply {
            // The night cycle is slower, at 20 s each way, and only scrolls the two star strips.
            duration = 20000
            interpolator = LinearInterpolator()
        }

        val svStars = view.findViewById<HorizontalScrollView>(R.id.svStars)
        val svRiver = view.findViewById<HorizontalScrollView>(R.id.svRiverStars)

        animator?.addUpdateListener {
            val progressNow = it.animatedValue as Float
            // This relies on each scroll view having a measured first child. Progress 1 scrolls it
            // to the end of its overflow.
            svStars.scrollTo(((svStars.getChildAt(0).measuredWidth - svStars.measuredWidth) * progressNow).toInt(), 0)
            svRiver.scrollTo(((svRiver.getChildAt(0).measuredWidth - svRiver.measuredWidth) * progressNow).toInt(), 0)
        }

        animator?.repeatMode = ValueAnimator.REVERSE
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.start()
    }

    private fun animateHeader(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).apply {
            // Setting alpha to 0 first makes the fade start from invisible, whatever alpha the
            // layout sets.
            alpha = 0f
            // The title starts 500 ms after the logo, and each fades in over 2 s.
            animate().setStartDelay(500).setDuration(2000).alpha(1f).start()
        }
        view.findViewById<ImageView>(R.id.ivLogo).apply {
            alpha = 0f
            animate().setDuration(2000).alpha(1f).start()
        }
    }

    /**
     * Maps the 0 to 23 hour of day to a layout. For example, hour 10 gives morning, 11 gives day,
     * 22 gives evening, and 23 or 0 to 4 give night.
     */
    private fun getLayoutForCurrentTime(): Int {
        val nowHour = DateTime.now().get(DateTimeFieldType.hourOfDay())
        return when (nowHour) {
            in 5..10 -> R.layout.layout_hello_morning
            in 11..16 -> R.layout.layout_hello_day
            in 17..22 -> R.layout.layout_hello_evening
            else -> R.layout.layout_hello_night
        }
    }

    /**
     * These ranges must match getLayoutForCurrentTime, because each animation looks up views by id
     * that only its own layout is expected to contain.
     */
    private fun animateLayoutForCurrentTime(view: View) {
        val nowHour = DateTime.now().get(DateTimeFieldType.hourOfDay())
        when (nowHour) {
            in 5..10 -> animateMorning(view)
            in 11..16 -> animateDay(view)
            in 17..22 -> animateEvening(view)
            else -> animateNight(view)
        }
    }
}
