/*
 * Keeps one Socket.IO connection to a trivia server and turns its events into TriviaEventListener
 * callbacks. connect(listener, url) stores the listener and url. The private connect then builds
 * the socket, adds transport header hooks, registers the event handlers and starts a coroutine
 * watchdog before opening the socket. Payloads go through serialize into model classes, or are
 * read directly from JSONObject, and every handled event refreshes lastEventReceived. The watchdog
 * calls verifyConnection every 2 s, which forces reconnects when events stop. The public connect,
 * disconnect, reconnect and send all lock on the instance.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.contracts.TriviaEventListener
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.RevivalResponse
import com.example.locolivesdk.trivia.model.trivia.WinnerResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport

import java.net.HttpCookie
import java.net.URISyntaxException
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class SocketIO {

    /**
     * Time of the last socket activity, taken from now() and compared by verifyConnection against
     * a 6000 ms silence limit.
     */
    private var lastEventReceived: Long = 0
    private val MAX_RETRY_VAL = 5;
    /**
     * Counts watchdog-forced reconnects in a row; the "connect" handler and the give-up branch of
     * verifyConnection reset it to 0.
     */
    private var retryCount = 0;

    // Client socket implementation
    private lateinit var socketUrl: String
    private var socket: Socket? = null
    private var triviaEventListener: TriviaEventListener? = null
    /**
     * Holds the watchdog coroutine. The placeholder Job is cancelled and replaced on the first
     * connect, and disconnect cancels it and sets it to null.
     */
    private var mJob: Job? = Job()

    // Inner
    private var isReconnectEventSent = false
    /**
     * Volatile because the watchdog reads it on a Dispatchers.Default thread while it is written
     * under the lock and from socket callbacks.
     */
    @Volatile
    private var mShouldConnect = true

    // Gson setup
    private var gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .registerTypeAdapter(Question::class.java, Question.QuestionDeserializer())
        .registerTypeAdapter(Contest::class.java, Contest.ContestDeserializer())
        .registerTypeAdapter(ContestStatus::class.java,  ContestStatus.ContestStatusDeserializer())
        .create()

    /**
     * Each transport the manager creates shares the captured awsALBCookies variable. So a cookie
     * learned from a polling response is also sent on later requests, including the upgraded
     * transport.
     */
    private fun configureTransport(socket: Socket){
        // Sticky-session cookie taken from the load balancer's polling response
        var awsALBCookies: String? = null;
        socket.io().on(Manager.EVENT_TRANSPORT) { args: Array<Any?> ->
            val transport = args[0] as Transport
            AlitaLogger.d("Transport", transport.name)
            transport.on(Transport.EVENT_REQUEST_HEADERS)  { args ->
                @Suppress("UNCHECKED_CAST")
                val headers = args[0] as MutableMap<String, MutableList<String>>
                // The token falls back from authToken() to deviceToken() before the empty default.
                headers["Authorization"] = mutableListOf("Bearer ${authToken() ?: deviceToken() ?: ""}")
                headers["X-APP-VERSION"] = mutableListOf("100015")
                headers["Device-Id"] = mutableListOf(deviceId)
                headers["X-PLATFORM"] = mutableListOf(Config.APP_PLATFORM_ID)
                headers["X-APP-LANGUAGE"] = mutableListOf(language().toString())
                if(awsALBCookies !==null) {
                    headers["Cookie"] = mutableListOf("AWSALB=$awsALBCookies;")
                }
            }
            transport.on(Transport.EVENT_RESPONSE_HEADERS) { args ->
                try {
                    val transportName = transport.name
                    if (transportName.equals("polling", ignoreCase = true)) {
                        // Response headers are parsed only until a non-blank cookie has been
                        // stored; after that the stored value is reused.
                        if (awsALBCookies == null || awsALBCookies!!.isBlank()) {
                            var headers =
                                 args[0] as TreeMap<String, List<String>>

                            headers["set-cookie"]?.forEach {

                                val cookies = HttpCookie.parse(it)
                                if (cookies != null) for (cookie in cookies) {
                                    if (cookie.name == "AWSALB") {
                                        awsALBCookies = cookie.value;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Casting errors and parse failures are only logged, so a bad header never
                    // breaks the transport.
                    AlitaLogger.d("SocketIO", e.message)
                }
            }
        }

    }

    /**
     * Listeners are registered on a fresh socket each time, because connect only calls this after
     * building a new one. A connect callback passed here runs on every "connect" event of that
     * socket, including automatic reconnects.
     */
    private fun handleSubscriptions(socket: Socket, onConnect: Runnable?){
        socket.on(EVENT_WINNERS_V2) { args ->
            val winners = serialize("winners", WinnerResult::class.java, args)
            winners?.let { this.triviaEventListener?.onWinners(winners) }
        }

        socket.on(EVENT_STATUS) { args ->
            val status = serialize("status", ContestStatus::class.java, args)
            status?.let { triviaEventListener?.onContestStatus(status) }
        }

        socket.on(EVENT_CONTEST) { args ->
            val contest = serialize("contest", Contest::class.java, args)
            contest?.let { triviaEventListener?.onContest(contest) }
        }
        // ping and pong carry no data and only mark the connection as alive for the watchdog.
        socket.on("ping") {
            lastEventReceived = now()
        }
        socket.on("pong") {
            lastEventReceived = now()
        }
        socket.on(EVENT_QUESTION) { args ->
            val question = serialize("question", Question::class.java, args)
            question?.let { triviaEventListener?.onQuestion(it) }
        }

        socket.on(EVENT_REVIVAL_RESPONSE) { args ->
            (serialize(EVENT_REVIVAL_RESPONSE, RevivalResponse::class.java, args))?.let {
                triviaEventListener?.onRevivalResult(it.isSuccess)
            }
        }

        socket.on("connecting") {
            lastEventReceived = now()
            AlitaLogger.localLog("Socket", "connecting...")
            triviaEventListener?.onNetworkStateChange(NetworkState.CONNECTING)
        }

        socket.on("reconnecting") {
            lastEventReceived = now()
            AlitaLogger.localLog("Socket", "reconnecting...")
            triviaEventListener?.onNetworkStateChange(NetworkState.CONNECTING)
        }
        socket.on("connect") {
            lastEventReceived = now()
            onConnect?.run()
            // A successful connect clears the watchdog's retry budget.
            retryCount = 0
            AlitaLogger.localLog("Socket", "connected")
            triviaEventListener?.onNetworkStateChange(NetworkState.CONNECTED)
        }
        socket.on("disconnect") {
            lastEventReceived = now()
            // A server-side drop re-enables watchdog checks, so the silence limit can still
            // trigger a forced reconnect.
            mShouldConnect = true
            AlitaLogger.localLog("Socket", "Disconnected")
            triviaEventListener?.onNetworkStateChange(NetworkState.DISCONNECTED)
        }

        socket.on("reconnect") {
            lastEventReceived = now()
            // CONNECTED is reported for the first "reconnect" event only, because nothing in this
            // class clears the flag again.
            if (!isReconnectEventSent) {
                triviaEventListener?.onNetworkStateChange(NetworkState.CONNECTED)
                isReconnectEventSent = true
            }
        }

        // Only error payloads reach the listener. A successful answer response produces no
        // callback.
        socket.on(EVENT_ANSWER_RESPONSE) {
            lastEventReceived = System.currentTimeMillis()
            AlitaLogger.d("Socket", EVENT_ANSWER_RESPONSE)
            try {
                val data = it[0] as JSONObject
                if (data.has("error")) {
                    val errorDic = data.get("error") as JSONObject
                    triviaEventListener?.onError(errorDic.get("message").toString())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // A missing or non-integer numUsers field throws inside the try and is swallowed, so no
        // count is reported.
        socket.on(EVENT_COUNT_CHANGE) {
            lastEventReceived = now()
            try {
                val payload = it[0] as JSONObject
                val userCount = payload.getInt("numUsers")
                triviaEventListener?.onLiveUserCountChange(userCount)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        socket.on(EVENT_END_CONTEST) {
            lastEventReceived = now()
            AlitaLogger.d("Socket", EVENT_END_CONTEST)
            try {
                val payload = it[0] as JSONObject
                val uid = payload.getString("contest_uid")
                AlitaLogger.localLog("Socket",uid)
                triviaEventListener?.endContest(uid)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    /**
     * False both before the first connect and after disconnect, since socket is null then.
     */
    private val isConnected: Boolean
        get() = socket != null && socket!!.connected()

    /**
     * Allows the deserialization of the payload received from the server, and its mapping to POJO
     * @param logLabel A custom label
     * @param clazz The object Class to use to map the received data
     * @param args Object list of arguments received from the socket event
     */
    private fun <T> serialize(logLabel: String, clazz: Class<T>, args: Array<Any?>): T? {
        // Every payload that reaches here counts as activity, even if parsing later fails.
        lastEventReceived = now()
        AlitaLogger.d("Socket", logLabel)
        var data = ""
        var result: T? = null
        try {
            // For an array payload only the first element is mapped, so [{...},{...}] yields just
            // the first object.
            if (args[0] is JSONArray) {
                data = (args[0] as JSONArray)[0].toString()
            } else if (args[0] is JSONObject) {
                val obj = args[0] as JSONObject
                data = obj.toString()
                // A payload with an "error" key is thrown into the catch below, so the caller gets
                // null and fires no listener callback.
                if (obj.has("error")) {
                    AlitaLogger.localLog("Socket", "fail " + obj["error"])
                    throw Exception(obj["error"].toString())
                }
            }
            AlitaLogger.localLog("Socket", data)
            // Question, Contest and ContestStatus use the custom deserializers registered on gson;
            // other classes are mapped by Gson's default reflection.
            result = gson.fromJson(data, clazz)
        } catch (exception: Exception) {
            AlitaLogger.localLog("Socket", "fail " + exception.message)
        }
        return result
    }

    /**
     * Example: with lastEventReceived at 10000 and now() at 16500, the gap is 6500 > 6000, so
     * CONNECTING is reported and a reconnect is forced.
     */
    internal fun verifyConnection() {
        if (!mShouldConnect) return

        // The watchdog ticks every 2000 ms, so a 6000 ms silence is noticed within about 8 s. With
        // MAX_RETRY_VAL = 5 and the <= check, retryCount goes 0..5, which allows six reconnects in a
        // row before DISCONNECTED is reported and the watchdog stops; a successful connect resets it.
        if (now() - lastEventReceived > 6000) {
            triviaEventListener?.onNetworkStateChange(NetworkState.CONNECTING)
            if (retryCount <= MAX_RETRY_VAL) {
                retryCount++
                reconnect()
                return
            }

            // Once retries are used up, the cancelled watchdog is not restarted; only a later
            // connect, reconnect or send starts monitoring again.
            triviaEventListener?.onNetworkStateChange(NetworkState.DISCONNECTED)
            retryCount = 0
            mJob?.cancel()
        }
    }

    /**
     * Must run before reconnect or send, because the private connect reads the lateinit socketUrl.
     */
    fun connect(listener: TriviaEventListener, url: String) = synchronized(this) {
        this.triviaEventListener = listener
        this.socketUrl = url
        connect()
    }

    fun disconnect() = synchronized(this) {
        // Clearing this first makes any watchdog tick still in flight return early from
        // verifyConnection.
        mShouldConnect = false
        socket?.disconnect()
        socket = null
        mJob?.cancel()
        mJob = null
        triviaEventListener?.onNetworkStateChange(NetworkState.DISCONNECTED)
    }

    /**
     * The log records whether the socket was connected before it was torn down. disconnect also
     * reports DISCONNECTED before the new CONNECTING.
     */
    fun reconnect(message: String = "") = synchronized(this) {
        AlitaLogger.remoteLog(tag = "RECONNECT", message = message, map = hashMapOf<String, Any>("isConnected" to isConnected))
        disconnect()
        connect()
    }

    fun send(event: String, properties: JSONObject) = synchronized(this) {
        if (socket?.connected() == true) {
            socket!!.emit(event, properties)
            AlitaLogger.d("Socket", "push")
        } else {
            // The socket is dropped first, so the following connect always builds a new one.
            disconnect()
            var sent = false
            connect {
                // The flag limits the emit to the first "connect". Without it, each automatic
                // reconnect would resend the event.
                if (!sent) {
                    sent = true
                    socket?.emit(event, properties)
                }
            }
        }
    }

    /**
     * Does nothing while a socket already exists, and the onConnect callback is then dropped. It
     * always returns null.
     */
    private fun connect(onConnect: Runnable? = null): Any? = synchronized(this) {
        if(socket==null) {
            mShouldConnect = true

            try {
                socket = IO.socket(socketUrl, IO.Options().apply {
                    // forceNew gives each connect its own Manager, so transport hooks from an old
                    // socket are not shared.
                    forceNew = true
                    reconnection = true
                    path = "/v2/"
                    callFactory = OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build()
                })
            } catch (e: URISyntaxException) {
                AlitaLogger.d("SocketIO", e.message)
                triviaEventListener?.onError("Failed to connect")
                // On a malformed URL the socket stays null and no watchdog is started.
                return null
            }
            socket ?: return null
            // Resetting the timestamp gives the new connection a full 6000 ms before the watchdog
            // treats it as silent.
            lastEventReceived = now()

            // Watchdog that checks the connection every 2 seconds
            mJob?.cancel()
            mJob = CoroutineScope(Dispatchers.Default).launch {
                while (true) {
                    delay(2000)
                    verifyConnection()
                }
            }
            val socket = socket!!

            configureTransport(socket)
            handleSubscriptions(socket, onConnect)

            triviaEventListener?.onNetworkStateChange(NetworkState.CONNECTING)
            // The transport hooks and handlers are registered before connect(), so the first
            // requests already carry the headers.
            socket.connect()
        }
        null
    }

    fun unregister(){
        // The socket and watchdog keep running. Events after this are dropped by the null-safe
        // listener calls.
        triviaEventListener = null
    }

    /**
     * The event names must match the server's emitted names exactly, since socket.on matches event
     * names as plain strings.
     */
    private companion object {
        private const val TAG = "SocketIO"
        private const val EVENT_COUNT_CHANGE="count_change"
        private const val EVENT_WINNERS_V2 = "winners_v2"
        private const val EVENT_STATUS = "status"
        private const val EVENT_CONTEST = "contest"
        private const val EVENT_REVIVAL_RESPONSE = "revival_response"
        private const val EVENT_QUESTION = "question"
        private const val EVENT_ANSWER_RESPONSE = "answer_response"
        private const val EVENT_END_CONTEST = "contest_end"
    }
}
