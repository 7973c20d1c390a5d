package co.jalrovex.widget.tooltip

import android.view.View
import androidx.appcompat.widget.TooltipCompat

/**
 * Gives a view a tooltip shown on long press (and hover); null or empty text removes it.
 */
object TooltipCompatHandler {

    fun setTooltipText(view: View, tooltipText: CharSequence?) {
        TooltipCompat.setTooltipText(view, tooltipText?.takeIf { it.isNotEmpty() })
    }
}
