// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.messages;

/** A file attached to a message. */
public class Attachment {
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
