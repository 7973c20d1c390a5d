// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.conversation;

import com.google.gson.JsonObject;

import io.jaldafen.android.lib.network.responses.messages.MessageData;

/** A conversation: its last message, its message count and last update, and the JSON it came as. */
public class DataConversation {
    private String id;
    private MessageData partLast;
    /** Seconds since the epoch, as a string. */
    private String lastUpdate;
    private Integer partsCount;
    private JsonObject sourceJsonData;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public MessageData getPartLast() { return partLast; }
    public void setPartLast(MessageData partLast) { this.partLast = partLast; }
    public String getLastUpdate() { return lastUpdate; }
    public void setLastUpdate(String lastUpdate) { this.lastUpdate = lastUpdate; }
    public Integer getPartsCount() { return partsCount; }
    public void setPartsCount(Integer partsCount) { this.partsCount = partsCount; }
    public JsonObject getSourceJsonData() { return sourceJsonData; }
    public void setSourceJsonData(JsonObject sourceJsonData) { this.sourceJsonData = sourceJsonData; }
}
