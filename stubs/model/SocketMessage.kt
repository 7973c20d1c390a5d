// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package model

import com.google.gson.JsonElement

/** A message from the chat socket: its tag and time. */
class SocketMessage(val tag: String?, val time: String?) {

    companion object {
        /** Reads the "tag" and "time" of a JSON object; anything else gives null. */
        fun fromJson(json: JsonElement?): SocketMessage? {
            if (json == null || !json.isJsonObject) return null
            val obj = json.asJsonObject
            fun text(name: String) = obj.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            return SocketMessage(text("tag"), text("time"))
        }
    }
}
