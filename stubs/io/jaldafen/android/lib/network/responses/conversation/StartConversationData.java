// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.conversation;

/** The answer to starting a conversation: the new conversation's id. */
public class StartConversationData {
    private String conversationId;

    public StartConversationData(String conversationId) { this.conversationId = conversationId; }

    public String getConversationId() { return conversationId; }
}
