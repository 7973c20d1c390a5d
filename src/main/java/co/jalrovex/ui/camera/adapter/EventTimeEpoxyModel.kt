/*
 * Renders one event as a tappable row that shows the event's message. Taps are forwarded to the
 * supplied listener, and the text color marks the event that is currently playing.
 */
package co.jalrovex.ui.camera.adapter

import androidx.core.content.ContextCompat
import co.jalrovex.domain.entities.EventEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemEventTimeBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class EventTimeEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemEventTimeBinding>() {

    @EpoxyAttribute lateinit var event: EventEntity
    @EpoxyAttribute lateinit var clickListener: (EventEntity) -> Unit
    @EpoxyAttribute var issCurrentEventPlaying: Boolean = false

    override fun ListItemEventTimeBinding.bind() {
        tvTime.text = event.message
        root.setOnClickListener { clickListener(event) }

        // Both branches set the color explicitly, because a recycled view would otherwise keep the
        // highlight color of the row it last showed.
        if (issCurrentEventPlaying) {
            tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
        } else {
            tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.colorDark1))
        }
    }

    override fun ListItemEventTimeBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_event_time
}
