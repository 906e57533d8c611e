package com.norvofen.jyotish_call.messenger.call.utils

import android.content.Context
import android.media.AudioManager
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import kotlinx.coroutines.runBlocking

/**
 * The messenger call's state, set by its call screen and service (messenger.activities.CallActivity,
 * WebRtcCallService) and read by the chat screens (the camera refused in a call, the "in call"
 * banner). The consultation call (videocall.CallService) keeps its own.
 */
object CallUtils {

    @JvmField var isCallActive = false
    @JvmField var isConnected = false
    @JvmField var isCallConnecting = false
    @JvmField var isVideoEnabled = false
    @JvmField var isCallAttended = false
    @JvmField var isBluetoothOn = false
    @JvmField var isCameraOn = false
    @JvmField var isSpeakerOn = false
    @JvmField var isMuted = false
    @JvmField var isHoldActive = false
    @JvmField var isOnHold = false
    @JvmField var isRinging = false
    @JvmField var isIncoming = false
    /** The peer's request to switch to video waits for an answer (isIncoming is the peer's muted audio). */
    @JvmField var isIncomingCall = false
    @JvmField var isPendingRequest = false
    @JvmField var callType: String? = null
    @JvmField var callDirection: String? = null
    @JvmField var callSessionId: String? = null
    @JvmField var callerDevice: String? = null
    @JvmField var callerId: String? = null
    /** The other side's socket id on the signalling server. */
    @JvmField var callerName: String = ""
    /** This side's socket id for the outgoing call. */
    @JvmField var outgoingCallerId: String? = null
    @JvmField var receiverId: String? = null
    @JvmField var pendingText: String = ""
    @JvmField var callStatusText: String = ""

    @JvmStatic
    fun isVideoCall(): Boolean = callType == "video"

    @JvmStatic
    fun setIncomingCall(incoming: Boolean) {
        isIncomingCall = incoming
    }

    /** Whether a telephone call holds the audio. */
    @JvmStatic
    fun isInCall(context: Context): Boolean =
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode == AudioManager.MODE_IN_CALL

    /** The call's id, kept for the call (the one CALLING brought, or one made for the peer when this side calls). */
    @JvmStatic
    fun generateSessionId(jid: String?): String {
        if (callSessionId == null) callSessionId = "${jid?.substringBefore('@')}-${System.currentTimeMillis()}"
        return callSessionId!!
    }

    /** The speaker button shows the route the call's audio takes: lit for the speaker, else not. */
    @JvmStatic
    fun setAudioRouteIcon(button: MaterialButton?, device: String?, callType: String) {
        val speaker = device == "SpeakerPhone"
        button?.isActivated = speaker
        button?.setIconResource(if (speaker) R.drawable.icon_volume_on else R.drawable.icon_volume_off)
    }

    @JvmStatic
    fun getPeer(jid: String?): Peer = runBlocking { ChatingUtils.getInstance().getPeerFromJid(jid ?: "") }
}
