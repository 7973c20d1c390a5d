// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.messages;

/** The sender of a message. */
public class MessageFrom {
    private String id;

    public MessageFrom(String id) { this.id = id; }

    public String getId() { return id; }
}
