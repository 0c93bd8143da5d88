/*
 * Keeps one chat WebSocket connection open to socketURL and routes its traffic to a
 * MessageHandler. Each connect call builds a fresh WebSocketClient and starts two timers on the io
 * scheduler. One is a one-shot check after WAIT_TIME_FOR_ACK seconds that calls connect again if
 * no open or message has arrived. The other pings every PING_INTERVAL_TIME seconds. Outgoing text
 * goes through send, which queues frames in failedMessages while disconnected and replays them in
 * onOpen. Incoming JSON objects become user counts, chat messages or emoji codes, while a JSON
 * array is treated as history and delivered at most once. disconnect clears shouldReconnect so
 * that onClose stops rebuilding the client.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.contracts.MessageHandler
import com.example.locolivesdk.trivia.model.chat.Message
import com.example.locolivesdk.trivia.model.chat.MessageType
import com.example.locolivesdk.trivia.model.chat.Profile
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The constructor is private, so instances come from newInstance, which starts connecting at once.
 */
class AlitaWebSocket private constructor(
    private val socketURL: String,
    internal val messageHandler: MessageHandler?
) {
    private var mWebSocketClient: WebSocketClient? = null
    internal val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    private var isConnected: Boolean = false
    internal var shouldReconnect = true
    /**
     * Holds frames sent while disconnected. Being a HashSet, identical frames such as repeated
     * pings are kept once, and replay order is not preserved.
     */
    internal val failedMessages = HashSet<String>()
    private var ioSubs: CompositeDisposable? = CompositeDisposable()
    internal var isReconnected: Boolean = false
    /**
     * Becomes true at the first JSON array, so later arrays, for example after a reconnect, are
     * parsed but not passed on.
     */
    internal var loadedHistory: Boolean = false
    /**
     * Blocks a second connect while one is pending. It is cleared on open, message, close, error
     * or when the ack timer fires.
     */
    internal var isConnecting: Boolean = false

    /**
     * Needs both a client and the flag, because disconnect drops the client.
     */
    private fun isConnected(): Boolean = mWebSocketClient != null && isConnected

    @Synchronized
    fun connect() {
        if (isConnecting) return
        isConnecting = true

        val uri: URI
        try {
            uri = URI(socketURL)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return
        }

        // Disposing the previous attempt's timers keeps one ack timer and one ping loop per live
        // client.
        if (ioSubs != null) {
            ioSubs!!.clear()
            ioSubs = null
        }

        ioSubs = CompositeDisposable()

        // Waits for the connection acknowledgement and retries if it did not arrive
        ioSubs!!.add(Observable.timer(WAIT_TIME_FOR_ACK, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ _ ->
                isConnecting = false
                // If nothing arrived within WAIT_TIME_FOR_ACK seconds, connect builds a new client
                // and closes the old one.
                if (!isConnected()) {
                    connect()
                }
            }) { _ ->
                isConnecting = false
                if (!isConnected()) {
                    connect()
                }
            })

        // Enables pings at fixed interval to keep the connection alive
        ioSubs!!.add(Observable.interval(PING_INTERVAL_TIME, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({ _ ->
                ping()
                if (!isConnected) {
                    connect()
                }
            }) { _ -> })

        // Handshake headers
        val map = HashMap<String, String>()
        val jwtToken = authToken()
        map["X-AUTH-TOKEN"] = jwtToken ?: ""
        map["X-APP-VERSION"] = "100015"
        map["X-APP-LANGUAGE"] = language().toString()
        map["X-PLATFORM"] = "5"
        map["Device-Id"] = getDeviceId()
        // Pass Socket client params here
        val previousClient = mWebSocketClient
        // The last argument is the connect timeout in milliseconds: 3600000 ms is one hour.
        mWebSocketClient = object : WebSocketClient(uri, Draft_6455(), map, 3600000) {

            override fun onOpen(serverHandshake: ServerHandshake) {
                log(TAG, "connected")
                AlitaLogger.d(TAG, "connected")

                isConnected = true
                this@AlitaWebSocket.isConnecting = false

                // Queued frames go straight to this client rather than through send, so they
                // cannot be queued again.
                if (failedMessages.isNotEmpty()) {
                    for (message in failedMessages) {
                        this.send(message)
                    }
                    failedMessages.clear()
                }

                messageHandler?.onConnected()
            }

            override fun onMessage(message: String) {
                this@AlitaWebSocket.isConnecting = false
                isConnected = true

                log(TAG, "received message - $message")

                var returnObject: Any? = null
                try {
                    returnObject = JSONTokener(message).nextValue()
                } catch (e: JSONException) {
                    localLog(TAG, e.message)
                }

                // An object carrying live_views holds only the viewer count. Any other object is
                // parsed as a Message.
                if (returnObject is JSONObject) {
                    if ((returnObject as JSONObject?)!!.has("live_views")) {
                        if (messageHandler != null) {
                            messageHandler.onUserCount((returnObject as JSONObject?)!!.getInt("live_views"))
                        }
                        return
                    }
                    val reply = gson.fromJson(message, Message::class.java)
                    if (MessageType.CHAT.getValue() == reply.type) {
                        messageHandler?.onNewMessage(reply)
                        return
                    }


                    val emojiCode = reply.message

                    // The emoji code travels as a hex string, matching sendEmoji. For example,
                    // 128512 goes out as "1f600" and parses back to 128512.
                    if (messageHandler != null && MessageType.EMOJI.getValue() == reply.type && emojiCode != null) {
                        messageHandler.onNewEmoji(Integer.parseInt(emojiCode, 16))
                    }

                } else if (returnObject is JSONArray) {
                    val array = JSONArray(message)
                    val messages = ArrayList<Message>()
                    val length = array.length()
                    for (i in 0 until length) {
                        messages.add(gson.fromJson(array.get(i).toString(), Message::class.java))
                    }

                    // Only the first history array reaches the handler.
                    if (!this@AlitaWebSocket.loadedHistory) {
                        this@AlitaWebSocket.loadedHistory = true
                        if (messageHandler != null) {
                            messageHandler.onLoadedPreviousMessages(messages)
                        }
                    }
                }
            }

            override fun onClose(i: Int, s: String, b: Boolean) {
                AlitaLogger.d(TAG, "closed")
                // Callbacks from a client that connect replaced or disconnect dropped are ignored,
                // so a stale close cannot reset the live client's state or start another
                // reconnect.
                if (this !== mWebSocketClient) return
                this@AlitaWebSocket.isConnecting = false
                isConnected = false
                if (shouldReconnect) {
                    isReconnected = true
                    // A closed client cannot connect again, so AlitaWebSocket.connect builds a
                    // new one.
                    this@AlitaWebSocket.connect()
                }
            }

            override fun onError(e: Exception) {
                AlitaLogger.d(TAG, "error " + e.message)
                if (this !== mWebSocketClient) return
                this@AlitaWebSocket.isConnecting = false
                isConnected = false
            }
        }
        // The old client is closed only after mWebSocketClient points at the new one, so its
        // onClose fails the identity check.
        previousClient?.close()
        try {
            // Any throwable here is ignored; the ack timer set above still calls connect after
            // WAIT_TIME_FOR_ACK seconds.
            mWebSocketClient!!.connect()
        } catch (e: Throwable) {

        }
    }

    @Synchronized
    fun disconnect() {
        // Cleared first so that no onClose arriving later starts a reconnect.
        shouldReconnect = false
        if (mWebSocketClient != null) {
            mWebSocketClient!!.close()
        }
        mWebSocketClient = null
        // The closed client's onClose no longer clears the flag, as it is not the current client.
        isConnected = false

        if (ioSubs != null) {
            ioSubs!!.clear()
        }
        // A later connect creates a new CompositeDisposable.
        ioSubs = null
    }

    fun start() {
        if (!isConnected()) {
            connect()
        }
    }

    @Synchronized
    fun ping() {
        val message = Message(MessageType.PING.value(), "", null)
        val json = gson.toJson(message)
        send(json)
    }

    @Synchronized
    fun send(message: String) {
        // When not connected, the frame is queued and a connection attempt starts. When the client
        // rejects the frame as not connected, connect is retried but this frame is not queued.
        if (isConnected()) {
            try {
                mWebSocketClient!!.send(message)
            } catch (exception: WebsocketNotConnectedException) {
                // Clears the guard so that the connect below is not skipped.
                isConnecting = false
                if (!isConnected()) {
                    connect()
                }
            }
        } else {
            failedMessages.add(message)
            connect()
        }
    }

    @Synchronized
    fun sendEmoji(uniCode: Int) {
        val message = Message(MessageType.EMOJI.value(), Integer.toHexString(uniCode), null)
        val json = gson.toJson(message)
        send(json)
    }

    @Synchronized
    fun sendMessage(message: String) {
        // Without a profile, the message goes out with a null id, avatar and name and the default
        // color.
        val profile = user()
        var id: String? = null
        var pictureURL: String? = null
        var name: String? = null
        var color: String = "#FF006D"

        if (profile != null) {
            id = profile.uid
            pictureURL = profile.avatar
            name = profile.username
            color = profile.color ?: "#FF006D"
        }

        val chatProfile = Profile(id, pictureURL, name, color)
        val message1 = Message(MessageType.CHAT.value(), message, chatProfile)
        val json = gson.toJson(message1)
        send(json)
    }

    companion object {

        private const val WAIT_TIME_FOR_ACK: Long = 5
        private const val PING_INTERVAL_TIME: Long = 30

        private val TAG = AlitaWebSocket::class.java.name

        @Synchronized
        fun newInstance(socketURL: String, handler: MessageHandler): AlitaWebSocket {
            val alitaWebSocket = AlitaWebSocket(socketURL, handler)
            // Connecting starts before the instance is returned, so callers get a socket that is
            // already dialing.
            alitaWebSocket.connect()
            alitaWebSocket.shouldReconnect = true
            return alitaWebSocket
        }
    }
}
