// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.messages;

import io.jaldafen.android.lib.network.responses.base.BaseResponse;

/** The answer to a file reply: the uploaded attachment. */
public class ReplyFileResponse extends BaseResponse<ReplyFileResponse.Data> {

    public static class Data {
        private Attachment attachment;

        public Data(Attachment attachment) { this.attachment = attachment; }

        public Attachment getAttachment() { return attachment; }
    }
}
