// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib.network.responses.base;

/** A chat service response: its [Meta] and its data. */
public class BaseResponse<T> {
    private Meta meta;
    private T data;

    public BaseResponse() { }

    public BaseResponse(Meta meta, T data) {
        this.meta = meta;
        this.data = data;
    }

    public Meta getMeta() { return meta; }
    public void setMeta(Meta meta) { this.meta = meta; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
