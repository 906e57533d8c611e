/*
 * Stand-in for LiveKit's AudioSwitchHandler (io.livekit:livekit-android, not served here): no
 * audio device is found, so there is nothing to select.
 */
package io.livekit.android.audio

import android.content.Context
import com.twilio.audioswitch.AudioDevice

class AudioSwitchHandler(context: Context) {
    val availableAudioDevices: List<AudioDevice> = emptyList()

    fun selectDevice(audioDevice: AudioDevice?) {}
}
