// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.messages;

import org.json.JSONObject;

import java.util.List;

/** A message of a conversation, with the JSON it came as ({@link #getSourceJsonData()}). */
public class MessageData {
    private String id;
    private String status;
    private String type;
    private boolean first;
    private String direction;
    private String sentVia;
    /** Seconds since the epoch, as a string. */
    private String created;
    /** The id of its conversation. */
    private String conversation;
    private String body;
    private List<Attachment> attachments;
    private String bodyJson;
    private MessageFrom messageFrom;
    private Object messageMetaData;
    private String randomId;
    private boolean read;
    private String replyType;
    private JSONObject sourceJsonData;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isFirst() { return first; }
    public void setFirst(boolean first) { this.first = first; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }
    public String getSentVia() { return sentVia; }
    public void setSentVia(String sentVia) { this.sentVia = sentVia; }
    public String getCreated() { return created; }
    public void setCreated(String created) { this.created = created; }
    public String getConversation() { return conversation; }
    public void setConversation(String conversation) { this.conversation = conversation; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public List<Attachment> getAttachments() { return attachments; }
    public void setAttachments(List<Attachment> attachments) { this.attachments = attachments; }
    public String getBodyJson() { return bodyJson; }
    public void setBodyJson(String bodyJson) { this.bodyJson = bodyJson; }
    public MessageFrom getMessageFrom() { return messageFrom; }
    public void setMessageFrom(MessageFrom messageFrom) { this.messageFrom = messageFrom; }
    public Object getMessageMetaData() { return messageMetaData; }
    public void setMessageMetaData(Object messageMetaData) { this.messageMetaData = messageMetaData; }
    public String getRandomId() { return randomId; }
    public void setRandomId(String randomId) { this.randomId = randomId; }
    public boolean getRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
    public String getReplyType() { return replyType; }
    public void setReplyType(String replyType) { this.replyType = replyType; }
    public JSONObject getSourceJsonData() { return sourceJsonData; }
    public void setSourceJsonData(JSONObject sourceJsonData) { this.sourceJsonData = sourceJsonData; }
}
