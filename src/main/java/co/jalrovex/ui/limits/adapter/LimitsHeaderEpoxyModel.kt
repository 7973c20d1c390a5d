/*
 * Epoxy model for the header above the limits list: a description plus an optional button whose
 * text and click action come from attributes. bind sets the listener, the texts and the button's
 * visibility on every bind. unbind clears the listener so that a recycled view no longer calls the
 * previous model's lambda.
 */
package co.jalrovex.ui.limits.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutLimitsHeaderBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class LimitsHeaderEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutLimitsHeaderBinding>() {

    override fun getDefaultLayout() = R.layout.layout_limits_header

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    var showButton: Boolean = false

    @EpoxyAttribute
    lateinit var buttonText: String

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun LayoutLimitsHeaderBinding.bind() {
        btnIncreaseLimit.setOnClickListener {
            clickListener()
        }
        btnIncreaseLimit.setText(buttonText)
        tvDescription.setText(description)
        if (showButton) btnIncreaseLimit.visible() else btnIncreaseLimit.gone()
    }

    override fun LayoutLimitsHeaderBinding.unbind() {
        btnIncreaseLimit.setOnClickListener(null)
    }
}
