/*
 * Tracks which audio output a call uses (earpiece, speakerphone, wired headset or Bluetooth) and
 * applies the choice by switching the speakerphone on or off. start() saves the current mode and
 * speakerphone setting, runs the Bluetooth helper's startup steps, requests transient call focus
 * and registers a headset-plug receiver. updateDeviceState() rebuilds the set of available devices
 * from the helper's numeric state, the wired-headset flag and telephony support, then picks a
 * device and notifies events when the choice or the set changes; the receiver and
 * setDefaultAudioDevice both call it, and it asserts it is on the main thread. Separately,
 * playRingtone loops a raw resource through MediaPlayer on the voice-call stream.
 */
package com.norvofen.jyotish_call.messenger.call.helper

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.ToneGenerator
import android.net.Uri
import android.os.Process
import com.talvotra.utils.LogMessage
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.call.utils.ThreadUtils
import com.norvofen.jyotish_call.messenger.call.utils.WebRTCBluetoothManager
import com.norvofen.library.remoteconfig.RemoteConfig
import java.io.IOException
import java.util.Objects

class CallAudioManager(context: Context) {
    val audioManager: AudioManager
    val appContext: Context
    /**
     * Captured in start() before any routing change is made.
     */
    var savedAudioMode = 0
    var savedSpeakerphoneOn = false
    var defaultDevice: String? = null
    var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Device names are plain strings ("none", "Earpiece", "SpeakerPhone", "WiredHeadset",
     * "Bluetooth"); "none" means no user choice, so updateDeviceState falls back to defaultDevice.
     */
    var userSelectedDevice: String? = null
    var selectedDevice: String? = null
    /**
     * Holds the device last applied, so updateDeviceState can skip a switch when nothing changed;
     * start() sets it to "none", so the first update always switches, e.g. to "Earpiece".
     */
    var lastSelectedDevice: String? = null
    val toneGenerator: ToneGenerator
    var ringtone: Ringtone? = null
    var mediaPlayer: MediaPlayer? = null
    var bluetoothManager: WebRTCBluetoothManager? = null
    var wiredHeadsetReceiver: WiredHeadsetReceiver? = null
    /**
     * Written only by WiredHeadsetReceiver.
     */
    var wiredHeadsetPlugged = false
    /**
     * Replaced by a new set on each updateDeviceState and compared by set equality to detect
     * changes.
     */
    var availableDevices: HashSet<String?> = HashSet<String?>()
    var events: AudioManagerEvents? = null

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.appContext = context.applicationContext
        // Volume 100 is the top of ToneGenerator's 0 to 100 range.
        toneGenerator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100)
    }

    fun start() {
        ThreadUtils.logThreadInfo() // Log the thread info for debugging
        // A new helper is created on each start(), with this manager passed in as its owner.
        this.bluetoothManager = WebRTCBluetoothManager(appContext, this)

        // Save initial audio settings
        this.savedAudioMode = audioManager.getMode()
        this.savedSpeakerphoneOn = audioManager.isSpeakerphoneOn()
        // Clearing the user choice makes the first updateDeviceState use defaultDevice.
        this.userSelectedDevice = "none"
        this.lastSelectedDevice = "none"

        this.availableDevices.clear()
        defaultDevice = "Earpiece"

        // Runs the helper's startup inline; any failed check returns early with the helper state
        // unchanged, and routing continues without Bluetooth.
        bluetoothManager?.let {
            org.webrtc.ThreadUtils.checkIsOnMainThread()
            val context = it.context
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            if (context.checkPermission(
                    Manifest.permission.BLUETOOTH,
                    myPid,
                    myUid
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Process.myPid()
                return@let
            }
            // Only an uninitialized manager (state 0) is started.
            if (it.state != 0) {
                return@let
            }
            // Clears per-session headset data before probing the adapter.
            it.connectedDevice = null
            it.headsetName = null
            it.scoRetries = 0
            it.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (it.bluetoothAdapter == null) {
                return@let
            }
            // Without off-call SCO support, the helper never leaves its state and Bluetooth is
            // never listed.
            if (!it.audioManager!!.isBluetoothScoAvailableOffCall()) {
                return@let
            }
            val adapter = it.bluetoothAdapter!!
            adapter.isEnabled
            adapter.state
            adapter.name
            adapter.address
            val bondedDevices = adapter.bondedDevices
            if (!bondedDevices.isEmpty()) {
                for (device in bondedDevices) {
                    device.getName()
                    device.address
                }
            }
            // getProfileProxy returning true means the bind request was accepted and the proxy
            // reaches profileListener later; only then are the headset broadcasts registered and
            // the state set to 2, otherwise it stays 0.
            if (it.bluetoothAdapter!!.getProfileProxy(
                    context, it.profileListener,
                    BluetoothProfile.HEADSET
                )
            ) {
                val filter = IntentFilter()
                filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
                context.registerReceiver(it.bluetoothReceiver, filter)
                val connectionState = it.bluetoothAdapter!!.getProfileConnectionState(
                    BluetoothProfile.HEADSET
                )
                it.state = 2
            }
        }

        // Runs after the Bluetooth setup so the first route reflects the helper's state.
        updateDeviceState()

        audioFocusListener = AudioManager.OnAudioFocusChangeListener { }

        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )

        // ACTION_HEADSET_PLUG is a sticky broadcast, so the receiver fires at once with the
        // current plug state and sets wiredHeadsetPlugged.
        wiredHeadsetReceiver = WiredHeadsetReceiver()
        appContext.registerReceiver(
            wiredHeadsetReceiver,
            IntentFilter(Intent.ACTION_HEADSET_PLUG)
        )
    }

    fun unregisterWiredHeadsetReceiver() {
        // Nulling the field stops a second call from unregistering the same receiver again, which
        // would throw.
        wiredHeadsetReceiver?.let { appContext.unregisterReceiver(it) }
        wiredHeadsetReceiver = null
    }

    fun stopMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                try {
                    // stop() is caught on its own so release() still runs when the player is in a
                    // state that cannot be stopped.
                    mediaPlayer!!.stop()
                } catch (e: IllegalStateException) {
                    LogMessage.logError(e)
                }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            LogMessage.logError(e)
        }
    }

    /**
     * Replaces any existing player with a new looping one; usePrivateFlag true plays the resource
     * chosen by remote config, false plays a fixed numeric resource id in this package.
     */
    fun playRingtone(usePrivateFlag: Boolean) {
        var ringtoneRes: Int
        var fallbackRingtoneRes: Int = R.raw.chat_call_default_ring
        // Flag true selects R.raw.dashin, otherwise chat_call_default_ring.
        if (RemoteConfig.getInstance().getBoolean("messenger_is_dashin_ring_tone")) {
            ringtoneRes = R.raw.dashin
        } else ringtoneRes = fallbackRingtoneRes
        // Stops and releases the earlier player before it is replaced.
        if (mediaPlayer != null) {
            try {
                mediaPlayer!!.stop()
            } catch (err: IllegalStateException) {
                LogMessage.logError(err)
            }
            mediaPlayer?.release()
        }
        mediaPlayer = MediaPlayer()
        @Suppress("DEPRECATION")
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
        mediaPlayer?.isLooping = true
        val packageName = appContext.packageName
        val defaultRingtoneUri =
            Uri.parse("android.resource://$packageName/2114584577")
        val ringtoneUri =
            Uri.parse("android.resource://$packageName/$ringtoneRes")
        try {
            if (usePrivateFlag) {
                mediaPlayer?.setDataSource(appContext, ringtoneUri)
            } else {
                mediaPlayer?.setDataSource(appContext, defaultRingtoneUri)
            }
            // prepare() is synchronous; on any caught error the player stays assigned but not
            // started.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (err: IllegalArgumentException) {
            LogMessage.logError(err)
        } catch (err: SecurityException) {
            LogMessage.logError(err)
        } catch (err: IllegalStateException) {
            LogMessage.logError(err)
        } catch (err: IOException) {
            LogMessage.logError(err)
        }
    }

    fun stop() {
        try {
            // A non-null ringtone takes precedence, and mediaPlayer is then left untouched.
            if (ringtone != null) {
                ringtone!!.stop()
            } else if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (err: IllegalArgumentException) {
            LogMessage.logError(err)
        } catch (err: SecurityException) {
            LogMessage.logError(err)
        } catch (err: IllegalStateException) {
            LogMessage.logError(err)
        }
    }


    /**
     * Callback run from updateDeviceState after the selected device or the device set changes.
     */
    interface AudioManagerEvents {


        fun onAudioDevicesChanged()
    }

    fun setSpeakerphone(on: Boolean) {
        val wasOn = audioManager.isSpeakerphoneOn()
        // Skips the AudioManager call when the speakerphone is already in the requested state.
        if (wasOn == on) {
            return
        }
        audioManager.setSpeakerphoneOn(on)
    }

    /**
     * Steps: start the helper for some states, build the available set, adjust the user choice,
     * decide whether SCO audio must start or be dropped, pick the device, then apply it and
     * notify.
     */
    fun updateDeviceState() {
        ThreadUtils.assertIsOnMainThread()
        // Update the set of available audio devices.
        var needBluetoothAudioStart = false
        var needBluetoothAudioStop = false

        bluetoothManager?.let {
            org.webrtc.ThreadUtils.checkIsOnMainThread()
        }
        Objects.toString(availableDevices)

        // Check if any Bluetooth headset is connected. The internal BT state will
        // change accordingly.
        if (bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state == 3
            } == true || bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state == 2
            } == true || bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state == 4
            } == true
        ) {
            bluetoothManager!!.start()
        }


        // Enumerate over all audio devices.
        val newAudioDevices = HashSet<String?>()

        // Bluetooth is listed only for helper states 6, 5 or 3.
        if (bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state == 6
            } == true || bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state == 5
            } == true || bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state == 3
            } == true
        ) {
            newAudioDevices.add("Bluetooth")
        }

        if (wiredHeadsetPlugged) {
            // If a wired headset is connected, the speaker phone is the only other option.
            newAudioDevices.add("WiredHeadset")
            newAudioDevices.add("SpeakerPhone")
        } else {
            // No wired headset, hence the audio-device list can contain speaker
            // phone (on a tablet), or speaker phone and earpiece (on mobile phone).
            newAudioDevices.add("SpeakerPhone")
            // On a phone with no wired headset the set is {SpeakerPhone, Earpiece}; without the
            // telephony feature it is {SpeakerPhone} alone.
            if (appContext.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_TELEPHONY
                )
            ) {
                newAudioDevices.add("Earpiece")
            }
        }
        // Store state which is set to true if the device list has changed.
        var audioDeviceSetUpdated = availableDevices != newAudioDevices
        // Update the existing audio device set.
        availableDevices = newAudioDevices
        // Switch to correct audio device given the list of available audio devices.
        if (userSelectedDevice == "Bluetooth") {
            // A Bluetooth choice is reset to "none" once the helper state is back at 2.
            if (bluetoothManager?.let {
                    org.webrtc.ThreadUtils.checkIsOnMainThread()
                    it.state
                } == 2
            ) {
                userSelectedDevice = "none"
            }
        }
        // If the wired headset was chosen and is now unplugged, the choice falls back to
        // defaultDevice.
        if (!wiredHeadsetPlugged && userSelectedDevice == "WiredHeadset") {
            userSelectedDevice = defaultDevice
        }

        // SCO audio is wanted at state 3 when the user chose nothing or Bluetooth.
        if (bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state
            } == 3 && (userSelectedDevice == "none" || userSelectedDevice == "Bluetooth")
        ) {
            needBluetoothAudioStart = true
        }
        // At states 6 or 5 with another device chosen by the user, Bluetooth audio is dropped.
        if ((bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state
            } == 6 || bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state
            } == 5) && userSelectedDevice != "none" && userSelectedDevice != "Bluetooth"
        ) {
            needBluetoothAudioStop = true
        }
        if (bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state
            } == 3 || bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state
            } == 5 || bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state
            } == 6
        ) {
            bluetoothManager?.let { org.webrtc.ThreadUtils.checkIsOnMainThread() }
        }

        // Drops Bluetooth audio by calling the helper's stop() then start(), not startScoAudio().
        if (needBluetoothAudioStop) {
            bluetoothManager!!.stop()
            bluetoothManager!!.start()
        }

        // Start Bluetooth audio unless it has to be stopped for a user-selected device.
        if (needBluetoothAudioStart && !needBluetoothAudioStop) {
            /* Attempt to start Bluetooth SCO audio (takes a few second to start).  */
            if (!bluetoothManager!!.startScoAudio()) {
                // Remove BLUETOOTH from list of available devices since SCO failed.
                availableDevices.remove("Bluetooth")
                // Forces a notification even when the selected device stays the same.
                audioDeviceSetUpdated = true
            }
        }

        // Update selected audio device.
        var newAudioDevice: String? = selectedDevice

        // Priority: Bluetooth at state 6, then wired headset unless the user chose SpeakerPhone,
        // then the user's choice or defaultDevice.
        if (bluetoothManager?.let {
                org.webrtc.ThreadUtils.checkIsOnMainThread()
                it.state == 6
            } == true) {
            // If a Bluetooth is connected, then it should be used as output audio
            // device. Note that it is not sufficient that a headset is available;
            // an active SCO channel must also be up and running.
            newAudioDevice = "Bluetooth"
        } else if (wiredHeadsetPlugged) {
            // If a wired headset is connected, but Bluetooth is not, then wired headset is used as
            // audio device unless the user selected the speaker phone.
            newAudioDevice = "WiredHeadset"
            if (userSelectedDevice == "SpeakerPhone") {
                newAudioDevice = "SpeakerPhone"
            }
        } else {
            // No wired headset and no Bluetooth: use the default device unless the user
            // selected one.
            newAudioDevice = if (userSelectedDevice == "none") defaultDevice else userSelectedDevice
        }
        selectedDevice = newAudioDevice
        // Switch to new device but only if there has been any changes.
        if (newAudioDevice != lastSelectedDevice || audioDeviceSetUpdated) {
            // Do the required device switch.
            if (newAudioDevice != null) {
                // Only SpeakerPhone turns the speaker on; the other known names turn it off, and
                // any other name changes nothing.
                when (newAudioDevice) {
                    "Bluetooth" -> setSpeakerphone(false)
                    "WiredHeadset" -> setSpeakerphone(false)
                    "SpeakerPhone" -> setSpeakerphone(true)
                    "Earpiece" -> setSpeakerphone(false)
                }
            }
            lastSelectedDevice = selectedDevice
            Objects.toString(availableDevices)
            // Runs after lastSelectedDevice is updated, so listeners see the new selection.
            events?.onAudioDevicesChanged()
        }
    }



    inner class WiredHeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A "state" extra of 1 means plugged; any other value, or a missing extra (read as 0),
            // means unplugged.
            val state = intent.getIntExtra("state", 0)
            intent.getIntExtra("microphone", 0)
            intent.getStringExtra("name")

            intent.getAction()
            isInitialStickyBroadcast()
            val plugged = state == 1


            wiredHeadsetPlugged = plugged
            updateDeviceState()
        }
    }



    /**
     * Only "SpeakerPhone" and "Earpiece" change the default, e.g. "Earpiece" on a device without
     * telephony becomes "SpeakerPhone"; any other value keeps the old default, yet the routing is
     * still recomputed.
     */
    fun setDefaultAudioDevice(defaultDevice: String) {
        ThreadUtils.assertIsOnMainThread()
        when (defaultDevice) {
            "SpeakerPhone" -> {
                this.defaultDevice = defaultDevice
            }

            "Earpiece" -> {
                // Use Earpiece if possible.
                // Fall back to use Speaker if Earpiece was not available.
                this.defaultDevice =
                    if (appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) defaultDevice else "SpeakerPhone"
            }

            else -> {

            }
        }
        updateDeviceState()
    }

    companion object {
        @Volatile
        var instance: CallAudioManager? = null

        fun getInstance(context: Context): CallAudioManager {
            if (instance == null) {
                synchronized(CallAudioManager::class.java) {
                    if (instance == null) {
                        instance = CallAudioManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
