/*
 * Holds the state of one LiveKit call as LiveData for the UI, and turns each user action into a
 * task launched in viewModelScope that is handed the view model itself. init must run first: it
 * stores the parameter, builds the audio handler and base URL, takes or creates the Room, then
 * starts listening and connecting. ListenEventsCollector in this package writes speaker, audience,
 * roomState, error and changedParticipant on this view model, while the tasks receive it whole.
 */
package com.norvofen.livekit.simple

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.livekit.ChangedParticipant
import com.norvofen.livekit.ChautariParameter
import com.norvofen.livekit.ParticipantType
import com.norvofen.livekit.R
import com.norvofen.livekit.ShareUrlResponse
import com.norvofen.livekit.Util
import com.norvofen.livekit.WaitingUser
import com.norvofen.livekit.hide
import com.twilio.audioswitch.AudioDevice
import io.livekit.android.AudioOptions
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import kotlinx.coroutines.launch

class CallViewModelV2 : ViewModel() {

    var error = MutableLiveData<String>()
    var changedParticipant = MutableLiveData<ChangedParticipant>()

    var room: Room? = null
    lateinit var baseUrl: String
    lateinit var paramater: ChautariParameter
    var roomState = MutableLiveData<Room.State>()
    /**
     * The participant shown as main speaker; it starts null and is replaced from room events.
     */
    var speaker: MutableLiveData<Participant?> = MutableLiveData()
    /**
     * Participants other than the speaker, keyed by identity string; writers change this map in
     * place and then post the same map to notify observers.
     */
    var audience: MutableLiveData<MutableMap<String, Participant>> =
        MutableLiveData(mutableMapOf())
    var dialogDismissed = MutableLiveData(true)
    var waitingUserDialogDismissedTime: Long = 0L

    private lateinit var audioHandler: AudioSwitchHandler

    /**
     * Both flags start true; the writable LiveData stays private and only the value returned by
     * hide() is public.
     */
    private val mutableMicEnabled = MutableLiveData(true)
    val micEnabled: LiveData<Boolean> = mutableMicEnabled.hide()
    private val mutableCameraEnabled = MutableLiveData(true)
    val cameraEnabled: LiveData<Boolean> = mutableCameraEnabled.hide()

    val waitingUsers: MutableLiveData<MutableMap<String, WaitingUser>> = MutableLiveData(
        mutableMapOf()
    )
    val shareableLink = MutableLiveData<ShareUrlResponse>()
    val chautariApiError = MutableLiveData<String>()
    private lateinit var myApplication: Application

    /**
     * Called only from init, after paramater and room are set, because poolWaitingUsers reads
     * paramater.
     */
    private fun connect() {
        connectToRoom()

        poolWaitingUsers()

    }

    internal fun connectToRoom() {
        viewModelScope.launch {
            ConnectToRoomTask(this@CallViewModelV2)
        }
    }

    private fun getTimeStampAfter(hours: Int = 12) = System.currentTimeMillis() + hours * 3600000

    private fun listen() {
        viewModelScope.launch {
            ListenEventsTask(this@CallViewModelV2)
        }
    }

    /**
     * Polling starts only for a FULL_PARTICIPANT whose product type makes Util.isHealthUs false;
     * every other user never launches PoolWaitingUsersTask.
     */
    private fun poolWaitingUsers() {
        if (ParticipantType.FULL_PARTICIPANT == paramater.participantType &&
            !Util.isHealthUs(paramater.productType)
        ) {
            viewModelScope.launch {
                PoolWaitingUsersTask(this@CallViewModelV2)
            }
        }
    }

    /**
     * With enabled true, the Speakerphone entry among the available devices is selected, if one
     * exists.
     */
    internal fun setSpeakerEnabled(enabled: Boolean) {
        audioHandler.availableAudioDevices.forEach {
            if (enabled && it is AudioDevice.Speakerphone) {
                audioHandler.selectDevice(it)
            } else if (!enabled) {
                audioHandler.selectDevice(it)
            }
        }
    }


    fun alterLocalVideoCameraEnabled(enabled: Boolean) {
        viewModelScope.launch {
            AlterLocalCameraTask(this@CallViewModelV2, enabled)
        }
    }

    fun changeWaitingUserStatus(
        approved: Boolean,
        url: String,
        userId: String
    ) {
        viewModelScope.launch {
            ChangeWaitingUserStatusTask(this@CallViewModelV2, userId, approved, url)
        }
    }


    fun fetchShareableLink() {
        viewModelScope.launch {
            FetchShareableLinkTask(this@CallViewModelV2)
        }
    }
    /**
     * Returns without effect when the local participant has no camera publication or its track is
     * not a LocalVideoTrack.
     */
    fun flipCamera() {
        val videoTrack = room?.localParticipant?.getTrackPublication(Track.Source.CAMERA)?.track
                as? LocalVideoTrack
            ?: return

        val options = videoTrack.options;
        val position = options.position;
        // FRONT becomes BACK and BACK becomes FRONT; any other position restarts with default
        // LocalVideoTrackOptions.
        val newOptions: LocalVideoTrackOptions = when (position) {
            CameraPosition.FRONT -> LocalVideoTrackOptions(
                position = CameraPosition.BACK
            )
            CameraPosition.BACK -> LocalVideoTrackOptions(
                position = CameraPosition.FRONT
            )
            else -> LocalVideoTrackOptions(
            )
        }

// restart video track with new options.
        videoTrack.restartTrack(newOptions)
    }

    fun init(
        parameter: ChautariParameter,
        application: Application
    ) {
        this.paramater = parameter
        this.myApplication = application
        // The handler is created before the room, because a newly built room receives it through
        // LiveKitOverrides.
        this.audioHandler = AudioSwitchHandler(application)
        baseUrl = if (Util.isHealthUs(parameter.productType)) {
            myApplication.getString(R.string.base_url_health_us)
        } else {
            myApplication.getString(R.string.base_url)
        }
        // A room carried in the parameter is reused as is; only when it is null is a new one
        // built, with adaptive stream and dynacast on.
        room = parameter.room ?: LiveKit.create(
            application,
            options = RoomOptions(
                adaptiveStream = true,
                dynacast = true
            ),
            overrides = LiveKitOverrides(
                audioOptions = AudioOptions(
                    audioHandler = this.audioHandler
                )
            )
        )
        // paramater, audioHandler, baseUrl and room must all be set before this point, since
        // connect() reads paramater.participantType.
        listen()
        connect()
    }

    fun initParticipants() {
        viewModelScope.launch {
            InitParticipantsTask(this@CallViewModelV2)
        }
    }


    /**
     * launch returns at once, so disconnect() runs without waiting for LeaveRoomTask to finish.
     */
    fun leaveRoom() {
        viewModelScope.launch {
            LeaveRoomTask(this@CallViewModelV2)
        }
        room?.disconnect()
    }


    fun reconnect() {
        viewModelScope.launch {
            ReconnectTask(this@CallViewModelV2)
        }
    }

    /**
     * Unlike reconnect(), this disconnects the current room first and then launches
     * ReconnectCallTask.
     */
    fun reconnectCall() {
        room?.disconnect()
        viewModelScope.launch {
            ReconnectCallTask(this@CallViewModelV2)
        }
    }

    fun setCameraEnabled(enabled: Boolean) {
        viewModelScope.launch {
            SetCameraEnabledTask(this@CallViewModelV2, enabled)
        }
    }


    fun setMicEnabled(enabled: Boolean) {
        viewModelScope.launch {
            SetMicEnabledTask(this@CallViewModelV2, enabled)
        }
    }
}
