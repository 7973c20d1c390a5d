/*
 * Shows an error layout whose retry button calls reloadClickListener. Unbind clears the button's
 * listener so that a recycled view does not call back into this model.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutErrorStateBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ErrorStateEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutErrorStateBinding>() {

    /**
     * lateinit: reading it unset throws, which happens on the first retry tap.
     */
    @EpoxyAttribute
    lateinit var reloadClickListener: () -> Unit

    override fun LayoutErrorStateBinding.bind() {
        btnRetry.setOnClickListener {
            reloadClickListener.invoke()
        }
    }

    override fun LayoutErrorStateBinding.unbind() {
        btnRetry.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_error_state
}
