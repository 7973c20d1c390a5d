/*
 * Placeholder row for an empty appeal list. Its button forwards taps to createNewClickListener.
 * bind attaches that listener, and unbind detaches it so a recycled view holds no stale callback.
 */
package co.jalrovex.ui.appeals.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutAppealsEmptyStateBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.layout_appeals_empty_state)
abstract class AppealsEmptyState : ViewBindingEpoxyModelWithHolder<LayoutAppealsEmptyStateBinding>() {

    /**
     * AppealsController sets this before adding the model, because reading an unset lateinit
     * property throws.
     */
    @EpoxyAttribute
    lateinit var createNewClickListener: () -> Unit

    override fun LayoutAppealsEmptyStateBinding.bind() {
        btnCreateAppeal.setOnClickListener { createNewClickListener.invoke() }
    }

    override fun LayoutAppealsEmptyStateBinding.unbind() {
        btnCreateAppeal.setOnClickListener(null)
    }

}
