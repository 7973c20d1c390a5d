package co.jalrovex.widget.tooltip

import android.view.View
import android.widget.Toast

/**
 * Shows a view's tooltip text when the view is long-pressed or clicked.
 */
object TooltipCompatHandler {

    fun setTooltipText(view: View, tooltipText: CharSequence?) {
        if (tooltipText.isNullOrEmpty()) {
            view.setOnLongClickListener(null)
            view.setOnClickListener(null)
            view.isLongClickable = false
            return
        }
        val show = {
            Toast.makeText(view.context, tooltipText, Toast.LENGTH_SHORT).show()
        }
        view.setOnLongClickListener { show(); true }
        view.setOnClickListener { show() }
    }
}
