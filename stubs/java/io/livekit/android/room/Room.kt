/*
 * Stand-in for LiveKit's Room (io.livekit:livekit-android, not served here): connect joins the
 * room of the stand-in backend's room service (the setting "livekit.url" when set, else the URL
 * given) with the access token, then asks it every half second who is in the room and reports
 * each participant joining (ParticipantConnected) and leaving (ParticipantDisconnected). A token the
 * service refuses gives FailedToConnect and the service's message. No media moves.
 */
package io.livekit.android.room

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Where LiveKit's Room keeps a WebSocket signalling link that pushes updates to it, this one sends
 * plain HTTP requests with JSON bodies and never enters RECONNECTING: a poll the service refuses
 * ends the session with Disconnected at once.
 */
class Room {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    @Volatile
    var state: State = State.DISCONNECTED
        private set
    val localParticipant = LocalParticipant()
    val remoteParticipants: MutableMap<Participant.Identity, RemoteParticipant> = LinkedHashMap()
    private val mutableEvents = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<RoomEvent> = mutableEvents
    private var baseUrl = ""
    private var token = ""
    private var polling: Job? = null

    suspend fun connect(url: String, token: String) {
        baseUrl = System.getProperty("livekit.url") ?: url
        this.token = token
        state = State.CONNECTING
        val joined = try {
            withContext(Dispatchers.IO) { call("POST", "/join", JSONObject().put("token", token).toString()) }
        } catch (e: IOException) {
            state = State.DISCONNECTED
            mutableEvents.emit(RoomEvent.FailedToConnect(this, e))
            throw e
        }
        localParticipant.identity = Participant.Identity(joined.getString("identity"))
        localParticipant.name = joined.optString("name")
        localParticipant.metadata = joined.optString("metadata")
        update(joined.getJSONArray("participants"), false)
        state = State.CONNECTED
        polling = CoroutineScope(Dispatchers.IO).launch {
            while (isActive && state == State.CONNECTED) {
                delay(500)
                try {
                    update(call("GET", "/participants?token=" + URLEncoder.encode(token, "UTF-8"), null)
                        .getJSONArray("participants"), true)
                } catch (e: IOException) {
                    // The service no longer knows this participant: the room is left
                    state = State.DISCONNECTED
                    mutableEvents.emit(RoomEvent.Disconnected(this@Room, e))
                }
            }
        }
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        polling?.cancel()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { call("POST", "/leave", JSONObject().put("token", token).toString()) }
            mutableEvents.emit(RoomEvent.Disconnected(this@Room, null))
        }
    }

    /**
     * Participants are compared by identity alone, so a known participant whose name or metadata
     * changes keeps the old values and no event is emitted, whereas LiveKit reports such changes
     * with its name and metadata events.
     */
    private suspend fun update(participants: JSONArray, report: Boolean) {
        val present = LinkedHashMap<Participant.Identity, JSONObject>()
        for (i in 0 until participants.length()) {
            val participantJson = participants.getJSONObject(i)
            present[Participant.Identity(participantJson.getString("identity"))] = participantJson
        }
        for (identity in remoteParticipants.keys.toList()) {
            if (!present.containsKey(identity)) {
                val gone = remoteParticipants.remove(identity)!!
                if (report) mutableEvents.emit(RoomEvent.ParticipantDisconnected(this, gone))
            }
        }
        for ((identity, participantJson) in present) {
            if (identity == localParticipant.identity || remoteParticipants.containsKey(identity)) continue
            val joined = RemoteParticipant(identity, participantJson.optString("name"), participantJson.optString("metadata"))
            remoteParticipants[identity] = joined
            if (report) mutableEvents.emit(RoomEvent.ParticipantConnected(this, joined))
        }
    }

    private fun call(method: String, path: String, body: String?): JSONObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val ok = connection.responseCode in 200..299
        val text = (if (ok) connection.inputStream else connection.errorStream)
            ?.bufferedReader()?.use { it.readText() } ?: "{}"
        if (!ok) throw IOException(JSONObject(text).optString("error", "room service: " + connection.responseCode))
        return JSONObject(text)
    }
}
