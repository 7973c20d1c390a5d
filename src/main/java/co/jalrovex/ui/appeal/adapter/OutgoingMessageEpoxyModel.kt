/*
 * Defines the Epoxy row for a sent message. Epoxy's generated subclass stores the message
 * attribute, and bind copies its body and timestamp into the row's view binding.
 */
package co.jalrovex.ui.appeal.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemOutgoingMessageBinding
import co.jalrovex.presentation.models.appeals.MessageModel
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class OutgoingMessageEpoxyModel: ViewBindingEpoxyModelWithHolder<ListItemOutgoingMessageBinding>() {

    /**
     * This must be set before the row is bound, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute lateinit var message: MessageModel.Outgoing

    override fun ListItemOutgoingMessageBinding.bind() {
        with(this) {
            tvMessage.text = message.body
            tvTime.text = message.createdAt
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_outgoing_message
}
