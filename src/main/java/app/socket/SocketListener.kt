/*
 * Receives WebSocket text frames and parses each one into a SocketMessage. It then saves the
 * message's time and tag in preferences and forwards the message to the observer list that was set
 * last. Messages that arrive before setObservers is called are still saved, but no observer
 * receives them; connection errors are only logged.
 */
package app.socket

import android.content.Context

import com.google.gson.JsonParser
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException

import storage.PreferencesStorage

import model.SocketMessage

import io.jaldafen.android.lib.LibProvider
import io.jaldafen.android.lib.utils.loging.Logger
import io.reactivex.Observer

/**
 * Listens to a WebSocket connection, stores the tag and time of each incoming message and
 * passes the message on to the observers
 */
class SocketListener(private val appId: String) : WebSocketAdapter() {
    private var observers: List<Observer<SocketMessage>>? = null
    private val context: Context = LibProvider.getLibComponents().context

    public override fun onConnected(socket: WebSocket?, map: Map<String, List<String>>?) {
        super.onConnected(socket, map)
    }

    override fun onError(socket: WebSocket?, cause: WebSocketException) {
        Logger.i("SocketListener", "Error -->"+cause.message)
    }

    public override fun onTextMessage(socket: WebSocket?, s: String?) {
        super.onTextMessage(socket, s)
        val message = SocketMessage.fromJson(JsonParser().parse(s))
        // Both keys end with appId, so listeners created for different app ids keep separate
        // values. The !! throws if fromJson returns null, which stops both the saving and the
        // forwarding.
        PreferencesStorage.saveString(context, "TIME_" + appId, message!!.time)
        PreferencesStorage.saveString(context, "TAG_" + appId, message.tag)
        // A null observer list skips forwarding without error.
        observers?.forEach { it.onNext(message) }
    }

    fun setObservers(observers: List<Observer<SocketMessage>>?) {
        this.observers = observers
    }
}
