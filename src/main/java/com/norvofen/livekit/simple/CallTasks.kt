/*
 * Suspend functions that each carry out one step of a call for CallViewModelV2, reading its room
 * and parameters and posting results to its LiveData. Connecting posts CONNECTED and then sorts
 * the participants already present into one speaker and an audience. ListenEventsTask hands the
 * room's event flow to a collector. The camera and microphone tasks switch the local tracks, and
 * most also mirror the switch in the view model. The waiting-user and share-link tasks go through
 * chautari, which makes an authenticated HTTP call on the IO dispatcher and reports failures
 * through chautariApiError instead of throwing.
 */
package com.norvofen.livekit.simple

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norvofen.livekit.ChangedParticipant
import com.norvofen.livekit.ShareUrlResponse
import com.norvofen.livekit.Util
import com.norvofen.livekit.WaitingUser
import com.norvofen.livekit.WaitingUserResponse
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/*
 * The call view model's work, one task a function: the room connection through the LiveKit SDK,
 * the local camera and microphone, and the Chautari backend's waiting users and share link
 * (baseUrl, chosen by the product).
 */

/** Connects the room with the call's credentials; a failure is reported by the room's events. */
internal suspend fun ConnectToRoomTask(viewModel: CallViewModelV2) {
    // Without a room the task ends quietly.
    val room = viewModel.room ?: return
    try {
        room.connect(viewModel.paramater.credentials.url, viewModel.paramater.credentials.accessToken)
    } catch (e: Exception) {
        // After a failed connect, neither the room state nor the participants are touched.
        return
    }
    // Posted rather than set, so the task may run on any thread.
    viewModel.roomState.postValue(Room.State.CONNECTED)
    InitParticipantsTask(viewModel)
}

internal suspend fun ListenEventsTask(viewModel: CallViewModelV2) {
    // Suspends for as long as the room's event flow runs, so it needs its own coroutine; a null
    // room returns at once.
    viewModel.room?.events?.collect(ListenEventsCollector(viewModel))
}

/**
 * Those already in the room: a consultant (else the first remote participant, else the local
 * user) speaks, everyone else, the local user too, is the audience.
 */
internal suspend fun InitParticipantsTask(viewModel: CallViewModelV2) {
    val room = viewModel.room ?: return
    val remotes = room.remoteParticipants.values.toList()
    // Example: with remotes A (plain) and B (consultant metadata), B speaks and A plus the local
    // user form the audience. With no remotes, the local user speaks and the audience is empty.
    val speaker: Participant = remotes.firstOrNull { Util.isUserConsultant(it.metadata) }
        ?: remotes.firstOrNull() ?: room.localParticipant
    // The audience is keyed by identity value; a participant without one is left out.
    val audience = mutableMapOf<String, Participant>()
    (remotes + room.localParticipant).filter { it !== speaker }.forEach { participant ->
        participant.identity?.value?.let { audience[it] = participant }
    }
    // Each remote, the speaker included, is posted to changedParticipant with its consultant flag
    // taken from its metadata.
    remotes.forEach {
        viewModel.changedParticipant.postValue(
            ChangedParticipant(true, Util.isUserConsultant(it.metadata), it, it.name, "", true)
        )
    }
    viewModel.speaker.postValue(speaker)
    viewModel.audience.postValue(audience)
}

internal suspend fun LeaveRoomTask(viewModel: CallViewModelV2) {
    // Only the local tracks are switched off; cameraEnabled and micEnabled keep their last posted
    // values.
    viewModel.room?.localParticipant?.setCameraEnabled(false)
    viewModel.room?.localParticipant?.setMicrophoneEnabled(false)
}

internal suspend fun ReconnectTask(viewModel: CallViewModelV2) {
    // Connects again only from DISCONNECTED and leaves a connecting or connected room alone,
    // unlike ReconnectCallTask, which always calls ConnectToRoomTask.
    if (viewModel.room?.state == Room.State.DISCONNECTED) ConnectToRoomTask(viewModel)
}

internal suspend fun ReconnectCallTask(viewModel: CallViewModelV2) {
    ConnectToRoomTask(viewModel)
}

internal suspend fun SetCameraEnabledTask(viewModel: CallViewModelV2, enabled: Boolean) {
    // The posted value follows the request even when no room exists for the SDK call above.
    viewModel.room?.localParticipant?.setCameraEnabled(enabled)
    (viewModel.cameraEnabled as MutableLiveData<Boolean>).postValue(enabled)
}

internal suspend fun SetMicEnabledTask(viewModel: CallViewModelV2, enabled: Boolean) {
    viewModel.room?.localParticipant?.setMicrophoneEnabled(enabled)
    (viewModel.micEnabled as MutableLiveData<Boolean>).postValue(enabled)
}

internal suspend fun AlterLocalCameraTask(viewModel: CallViewModelV2, enabled: Boolean) {
    // Unlike SetCameraEnabledTask, cameraEnabled is not updated here.
    viewModel.room?.localParticipant?.setCameraEnabled(enabled)
}

/** Asks the backend every five seconds, while the call lasts, who waits to be let in. */
internal suspend fun PoolWaitingUsersTask(viewModel: CallViewModelV2) {
    // roomState is read on each pass, so the loop ends after a pass that starts DISCONNECTED; a
    // failed request simply skips that round.
    while (viewModel.roomState.value != Room.State.DISCONNECTED) {
        chautari(viewModel, "GET", "waiting/${viewModel.paramater.meeting_id}", null, viewModel.baseUrl)
            ?.let { Gson().fromJson(it, WaitingUserResponse::class.java) }
            ?.data?.let { users ->
                viewModel.waitingUsers.postValue(users.associateBy { it.user_id ?: "" }.toMutableMap())
            }
        delay(5000)
    }
}

internal suspend fun ChangeWaitingUserStatusTask(
    viewModel: CallViewModelV2, userId: String, approved: Boolean, url: String
) {
    // The flag is set on the entry in place; observers hear of it only with the next post.
    viewModel.waitingUsers.value?.get(userId)?.let { it.isLoading = true }
    val status = if (approved) "APPROVED" else "REJECTED"
    val body = Gson().toJson(mapOf("meeting_id" to viewModel.paramater.meeting_id, "user_id" to userId, "status" to status))
    // The request goes to the url passed in, not viewModel.baseUrl. On failure the user stays
    // waiting with isLoading cleared, and the same map is reposted so observers redraw it.
    chautari(viewModel, "POST", "waiting/status", body, url) ?: run {
        viewModel.waitingUsers.value?.get(userId)?.let { it.isLoading = false }
        viewModel.waitingUsers.postValue(viewModel.waitingUsers.value ?: mutableMapOf<String, WaitingUser>())
        return
    }
    // On success the user is removed from the map the LiveData already holds, and that map is then
    // reposted.
    viewModel.waitingUsers.value?.remove(userId)
    viewModel.waitingUsers.postValue(viewModel.waitingUsers.value ?: mutableMapOf<String, WaitingUser>())
}

internal suspend fun FetchShareableLinkTask(viewModel: CallViewModelV2) {
    // A failed request leaves shareableLink unchanged; the error arrives through chautariApiError.
    chautari(viewModel, "GET", "share/${viewModel.paramater.meeting_id}", null, viewModel.baseUrl)
        ?.let { viewModel.shareableLink.postValue(Gson().fromJson(it, ShareUrlResponse::class.java)) }
}

/** The backend's answer, or null with its error posted to chautariApiError. */
private suspend fun chautari(
    viewModel: CallViewModelV2, method: String, path: String, body: String?, baseUrl: String
): String? = withContext(Dispatchers.IO) {
    var connection: HttpURLConnection? = null
    try {
        // The path is appended to baseUrl as is, so a base ending in /api/ with path waiting/42
        // gives .../api/waiting/42.
        connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Every request carries the call's access token as a bearer token.
        connection.setRequestProperty("Authorization", "Bearer " + viewModel.paramater.credentials.accessToken)
        if (body != null) {
            // A body turns on output and is written as UTF-8 JSON, Kotlin's default charset for
            // toByteArray.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any status outside 200..299 throws; for example, 404 becomes the message "HTTP 404",
        // which the catch posts.
        if (connection.responseCode !in 200..299) error("HTTP " + connection.responseCode)
        connection.inputStream.bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        // Network failures and bad statuses both end here, so callers only test for null.
        viewModel.chautariApiError.postValue(e.message)
        null
    } finally {
        // Any error stream is closed with its exceptions ignored, and the connection is released
        // whatever the outcome.
        runCatching { connection?.errorStream?.close() }
        connection?.disconnect()
    }
}
