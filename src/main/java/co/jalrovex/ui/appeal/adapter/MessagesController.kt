/*
 * Keeps its own copy of the messages and turns them into Epoxy rows. setMessages replaces that
 * copy and requests a rebuild, and buildModels then maps each message to an incoming or outgoing
 * row keyed by its id.
 */
package co.jalrovex.ui.appeal.adapter

import co.jalrovex.presentation.models.appeals.MessageModel
import com.airbnb.epoxy.EpoxyController

class MessagesController : EpoxyController() {

    private val messages = mutableListOf<MessageModel>()

    override fun buildModels() {
        messages.forEach {
            when (it) {
                is MessageModel.Incoming -> IncomingMessageEpoxyModel_()
                    .id(it.id)
                    .message(it)
                    .addTo(this)
                is MessageModel.Outgoing -> OutgoingMessageEpoxyModel_()
                    .id(it.id)
                    .message(it)
                    .addTo(this)
            }
        }
    }

    fun setMessages(messages: List<MessageModel>) {
        // Clearing first makes every call a full replacement rather than an append.
        this.messages.clear()
        this.messages.addAll(messages)
        requestModelBuild()
    }
}
