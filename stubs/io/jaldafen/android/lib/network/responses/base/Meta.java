// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.base;

/** Status of a chat service response: 200 and no error on success. */
public class Meta {
    private Integer status;
    private String error;

    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public String getError() { return error; }
    public void setError(String error) { this.error = error; }
}
