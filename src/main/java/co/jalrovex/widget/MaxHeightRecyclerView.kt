/*
 * An Epoxy RecyclerView whose height is capped by a dimension read from its MaxHeightRecyclerView
 * styleable. The shorter constructors chain to the three-argument one, which reads the attribute,
 * and onMeasure applies the cap as an AT_MOST spec.
 */
package co.jalrovex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import co.jalrovex.iks.R
import com.airbnb.epoxy.EpoxyRecyclerView

class MaxHeightRecyclerView : EpoxyRecyclerView {

    private var mMaxHeight = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        handleAttrs(context, attrs)
    }

    private fun handleAttrs(context: Context?, attrs: AttributeSet?) {
        if (attrs == null) {
            // Without attrs the cap stays 0.
            return
        }
        val array = context?.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // A missing attribute also gives 0, which lets onMeasure allow a height of at most 0.
        mMaxHeight = array!!.getDimensionPixelSize(0, 0)
        array.recycle()
    }


    /**
     * The parent's height spec is dropped, so the cap replaces the parent's limit rather than
     * combining with it.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Always limit the height to the configured maximum
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST))
    }

}
