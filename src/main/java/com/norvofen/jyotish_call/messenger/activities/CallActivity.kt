/*
 * Runs the call screen for one-to-one audio and video calls. It binds to WebRtcCallService, sends
 * the service's local and remote video sinks to two SurfaceViewRenderer views, and moves a
 * MotionLayout between its default, options, switch-request and retry states. Taps in onClick and
 * on the Answer/Reject controls become actions sent to the service. Events coming back as local
 * broadcasts are turned into UI changes by MyReceiver. Call state is held in CallUtils flags such
 * as isCallActive, isVideoCall(), isConnected and pendingText, which most methods read and several
 * write. The service is bound in onStart and unbound in onStop, the receiver lives from onCreate
 * to onDestroy, and the finishing flag makes endCall's teardown run once.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.Manifest
import android.app.AppOpsManager
import android.app.KeyguardManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalderio.webrtc.WebRtcClient
import com.talvotra.AppUtils
import com.talvotra.model.Roster
import com.talvotra.model.Vcard
import com.talvotra.utils.ChatUtils
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.views.CustomToast
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.call.helper.CallAudioManager
import com.norvofen.jyotish_call.messenger.call.service.WebRtcCallService
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.jyotish_call.messenger.call.utils.MediaPermissions
import com.norvofen.jyotish_call.messenger.call.utils.ThreadUtils
import com.norvofen.jyotish_call.messenger.call.views.CircularImageView
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.ui.FloatingChildLayout
import com.norvofen.jyotish_call.messenger.ui.IncomingCallControlView
import com.norvofen.jyotish_call.messenger.utils.ChatTimeOperations
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.norvofen.startPulseAnimation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.resume
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import java.io.Serializable
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * onCreate registers this activity as the OnClickListener of the root layout, the renderers and
 * every control button, so a single onClick dispatches on the view id.
 */
class CallActivity : BaseCallActivity(),
    View.OnClickListener,
    IncomingCallControlView.IncomingCallReceptionListener {
    /**
     * elapsedTimer subtracts this from SystemClock.uptimeMillis, so the value copied from the
     * service's callStartTime must be on the same clock. It is copied when the call connects and
     * again when the service reconnects during an active call.
     */
    var callStartTime       : Long    = 0
    var callerId            : String? = null
    private var callStatusText      : TextView? = null
    private var detailsText         : TextView? = null
    private var callOptionsLayout   : View? = null
    /**
     * Both renderers are initialized once with the service's EGL context in onServiceConnected.
     * endCall releases them and sets them to null for video calls, and onDestroy releases them
     * again.
     */
    private var localRenderer       : SurfaceViewRenderer? = null
    private var remoteRenderer      : SurfaceViewRenderer? = null
    private var endCallButton       : MaterialButton? = null
    private var incomingLayout      : View? = null
    private var handler             : Handler? = null // Handler for scheduling tasks
    var receiver            : MyReceiver? = null // Field to hold the receiver instance
    var callInfoLayout      : View? = null
    private var pipParamsBuilder    : PictureInPictureParams.Builder? = null
    /**
     * Holds the last value passed to switchVideoSinks. A double tap on the floating local view
     * calls it with the opposite value, swapping which renderer draws which stream.
     */
    private var localFrontMirrored  : Boolean = false
    private var underlay: View? = null
    private var callerNameText: TextView? = null
    private var avatarView: CircularImageView? = null
    /**
     * Read by setUpCallUI and onCallAccepted: once it is true, neither of them makes the incoming
     * Answer/Reject layout visible again.
     */
    val incomingDismissed: AtomicBoolean = AtomicBoolean(false)
    var peer: Peer? = null

    private var floatingLocalHost: FloatingChildLayout? = null
    private var switchCameraButton: MaterialButton? = null
    private var muteAudioButton   : MaterialButton? = null
    private var muteVideoButton   : MaterialButton? = null
    /**
     * Lets endCall's teardown run only once, and makes onClick ignore every tap after the teardown
     * has started.
     */
    val finishing: AtomicBoolean = AtomicBoolean(false)
    private var extraInfoText: TextView? = null
    private var extraInfoIcon: View? = null
    private var extraInfoProgress: View? = null

    private var extraInfoHost: View? = null
    private var rootLayout: MotionLayout? = null
    private var switchRequestLayout: View? = null
    private var acceptSwitchView: View? = null
    private var cancelSwitchView: View? = null
    private var switchRequestLabel: TextView? = null
    /**
     * Read from the "extra_call_direction" extra. The code compares it only with "incoming_call"
     * and "outgoing_call".
     */
    private var callDirection: String? = null
    /**
     * Non-null only while the service is connected. Every use is a safe call, except the getPeer
     * calls in loadProfile, which sit inside a try.
     */
    var callService: WebRtcCallService? = null
    private var speakerButton: MaterialButton? = null
    private var overlayView: View? = null
    /**
     * True while this side has asked to turn an audio call into video and no answer has arrived.
     * startVideoCall sets it, and toggleVideo, changeToVideoCall, changeToAudioCall and endCall
     * clear it.
     */
    var videoCall: Boolean = false
    /**
     * Checked by switchVideoSinks before it mirrors the renderers, and used as the activated state
     * of the switch-camera button in updateCallControls.
     */
    private var swapped: Boolean = false
    private var screenWidthDp: Int = 0
    private var screenHeightDp: Int = 0

    private var retryLayout: View? = null
    /**
     * Set when the activity leaves picture-in-picture. Once the call is no longer active, finish
     * then restarts the ChatHomeActivity task instead of doing a plain finish.
     */
    private var returnToChatOnFinish = false
    /**
     * Keeps the last formatted duration, so the Connected broadcast can show it at once instead of
     * waiting for the next tick.
     */
    private var elapsedText: String? = null
    var serviceBound: Boolean = false

    /**
     * Written to the "REQUEST_ACCEPTED" preference just before each CALL_REQUEST_RESPONSE action
     * is sent. It is true when accepting a remote switch to video and false when declining. The
     * action itself carries no extra.
     */
    var cameraRequestAccepted: Boolean = false

    /**
     * Set and cleared in onPictureInPictureModeChanged. onNewIntent returns early while it is
     * true.
     */
    private var inPip = false

    /**
     * Makes the renderer setup in onServiceConnected run once per activity instance, even though
     * the service is bound again on every onStart.
     */
    var connectedFlag: Boolean = false

    /**
     * Runs every second from its first post until endCall or onDestroy removes it.
     */
    private val elapsedTimer = object : Runnable {
        override fun run() {
            val now     = SystemClock.uptimeMillis()
            // Example: callStartTime 10_000 and now 75_000 give 65_000 ms, which is handed to
            // formatDuration. The result is also kept in elapsedText.
            val elapsed = now - callStartTime
            elapsedText = ChatTimeOperations.formatDuration(elapsed)
            detailsText?.text = elapsedText
            // Each run queues the next one, so a single removeCallbacks(elapsedTimer) in endCall
            // or onDestroy stops the whole chain.
            handler?.postDelayed(this, 1000L)
        }
    }

    // Cancels a pending video request that got no answer in time
    private val callTimeoutTask = Runnable {
        // Acts only while the request is still pending. toggleVideo then clears videoCall, mutes
        // the local video and updates the controls.
        if (videoCall) {
            toggleVideo()
        }
    }

    /**
     * Serves every bind: the one in onStart, and those in onCreate and onNewIntent for video
     * calls. On connect it stores the service, sets up the renderers once, and restores the UI for
     * whatever state the call is already in.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val localBinder = service as WebRtcCallService.LocalBinder
            this@CallActivity.callService = localBinder.service
            serviceBound = true

            // The renderers must be initialized with the service's EGL context before a sink can
            // draw into them. The localRenderer check skips this once endCall has released the
            // renderer and set it to null.
            if (!connectedFlag && localRenderer != null) {
                connectedFlag = true
                localRenderer!!.init(callService?.eglBase?.eglBaseContext, null)
                remoteRenderer?.init(callService?.eglBase?.eglBaseContext, null)
                localRenderer?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                remoteRenderer?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                localRenderer?.setZOrderMediaOverlay(true)
                // Passing true sends the local stream to localRenderer and the remote stream to
                // remoteRenderer; see switchVideoSinks.
                switchVideoSinks(true)
            }

            // --- Handle call in progress state ---
            if (CallUtils.isVideoEnabled) {
                // Only one branch runs. A video-enabled call just refreshes its buttons.
                updateCallButtons(this@CallActivity)
            } else if (CallUtils.isCallActive) {
                // An active audio call gets its stored status text back, and the elapsed timer
                // restarts from the service's own start time.
                setCallStatus(CallUtils.pendingText)
                updateCallButtons(this@CallActivity)
                // Check if callService is initialized before accessing its properties
                callService?.let { service ->
                    callStartTime = service.callStartTime
                    // A delay of 0 runs the first tick as soon as the main looper is free, so the
                    // duration appears right after rebinding.
                    handler?.postDelayed(elapsedTimer, 0)
                }
            } else if (this@CallActivity.callDirection == "outgoing_call") {
                // Example: a pendingText of "Calling" is shown as it is. An empty string, or
                // "Disconnected" left from an earlier call, falls back to the localized
                // trying-to-connect text.
                val status = if (CallUtils.pendingText.isNotEmpty() && CallUtils.pendingText != "Disconnected") {
                    CallUtils.pendingText
                } else {
                    LanguageUtility.getLocalizedString(this@CallActivity, com.norvofen.R.string.message_trying_to_connect)
                }
                setCallStatus(status)
            }
        }

        // Android calls this only when the service's process is lost, not on a normal unbind. That
        // is why onStop clears serviceBound itself.
        override fun onServiceDisconnected(name: ComponentName) {
            this@CallActivity.callService = null
            serviceBound = false
        }
    }

    /**
     * Replaces the view whose visibility the show... methods switch. onCreate first sets it from
     * R.id.underlay.
     */
    fun setUnderlay(view: View?) {
        underlay = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature has to be called before setContentView, which is why the window
        // setup comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Enable lock screen flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // On API 27 and later these activity methods replace the window flags used in the else
            // branch. The empty callback ignores whether the keyguard was actually dismissed.
            setShowWhenLocked(true)
            setTurnScreenOn(true)

            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(
                this,
                object : KeyguardManager.KeyguardDismissCallback() {
                })
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }

        setContentView(R.layout.chat_acitivity_call)
        // The extras are optional. Without them, callDirection and callerId stay null and no
        // profile is loaded further down.
        if (intent.extras != null) {
            callDirection = intent.getStringExtra("extra_call_direction")
            callerId = intent.getStringExtra("caller_id")
            val serializedPeer: Serializable? = intent.getSerializableExtra("chat_peer")
            if (serializedPeer != null) {
                // The cast throws at runtime if "chat_peer" holds a Serializable of another type.
                peer = serializedPeer as Peer?

            }
        }

        incomingLayout = findViewById(R.id.layout_call_incoming)
        rootLayout = findViewById(R.id.root_layout)
        rootLayout?.setTransitionDuration(300)
        rootLayout?.setOnClickListener(this)
        underlay = findViewById(R.id.underlay)
        floatingLocalHost = findViewById(R.id.view_video_local_host)
        localRenderer = findViewById(R.id.view_video_local)
        localRenderer?.setOnClickListener(this)
        overlayView = findViewById(R.id.view_overlay)
        remoteRenderer = findViewById(R.id.view_video_remote)
        extraInfoText = findViewById(R.id.call_extra_info)
        extraInfoIcon = findViewById(R.id.call_extra_info_icon)
        extraInfoProgress = findViewById(R.id.call_extra_info_progress)
        extraInfoHost = findViewById(R.id.call_extra_info_host)

        callInfoLayout = findViewById(R.id.layout_call_info)
        callStatusText = findViewById(R.id.text_call_status)
        callerNameText = findViewById(R.id.text_caller_name)
        detailsText = findViewById(R.id.text_call_details)

        // --- Call options panel (mute, speaker, end) ---
        callOptionsLayout = findViewById(R.id.layout_call_options)
        // --- Switch‑request panel (accept / cancel) ---
        switchRequestLayout = findViewById(R.id.layout_call_switch_request)
        // The accept and cancel views are looked up inside the switch-request panel, so they
        // resolve only if that panel is found.
        acceptSwitchView = switchRequestLayout?.findViewById(R.id.text_accept_switch)
        acceptSwitchView?.setOnClickListener(this)
        cancelSwitchView = switchRequestLayout?.findViewById(R.id.text_cancel_switch)
        cancelSwitchView?.setOnClickListener(this)
        this.switchRequestLabel = switchRequestLayout?.findViewById(R.id.switch_request_label)

        this.switchRequestLayout?.findViewById<TextView>(R.id.switch_request_cancel_text)
            ?.setText(LanguageUtility.getLocalizedString(this, com.norvofen.R.string.label_cancel))
        this.switchRequestLayout?.findViewById<TextView>(R.id.switch_request_accept_video_text)
            ?.setText(LanguageUtility.getLocalizedString(this, com.norvofen.R.string.messager_start_video))

        muteAudioButton = findViewById(R.id.image_mute_audio)
        muteAudioButton?.setOnClickListener(this)
        switchCameraButton = findViewById(R.id.image_switch_camera)
        switchCameraButton?.setOnClickListener(this)
        muteVideoButton = findViewById(R.id.image_mute_video)
        muteVideoButton?.setOnClickListener(this)

        speakerButton = findViewById(R.id.img_speaker)
        speakerButton?.setOnClickListener(this)


        endCallButton = findViewById(R.id.image_end_call)

        endCallButton?.setOnClickListener(this)

        retryLayout = findViewById(R.id.layout_call_retry)
        val cancelBtn = retryLayout?.findViewById<TextView>(R.id.text_cancel)

        retryLayout?.findViewById<TextView>(R.id.retry_cancel_text)
            ?.setText(LanguageUtility.getLocalizedString(this, com.norvofen.R.string.label_cancel))
        retryLayout?.findViewById<TextView>(R.id.retry_call_again_text)
            ?.setText(LanguageUtility.getLocalizedString(this, com.norvofen.R.string.parewa_call_login))

        cancelBtn?.setOnClickListener(this)
        val callAgainBtn = findViewById<TextView>(R.id.text_call_again)

        callAgainBtn?.setOnClickListener(this)

        // A double tap on the floating local preview flips which renderer each stream is drawn to.
        floatingLocalHost?.setDoubleTapListener(object : FloatingChildLayout.DoubleTapListener {
            override fun onDoubleTap() {
                switchVideoSinks(!localFrontMirrored)
            }

        })

        avatarView = findViewById(R.id.img_profile_image)

        // Initialize the handler
        handler = Handler()
        System.currentTimeMillis()

        Tasks.execute(Runnable { })
        // Incoming calls get their Answer/Reject listeners here, unless CallUtils.isVideoEnabled
        // is already set.
        if (callDirection == "incoming_call") {
            if (!CallUtils.isVideoEnabled) {
                setUpIncomingControls()
            }
        }

        // --- Permissions and Service Binding ---
        if (CallUtils.isVideoCall()) {
            // Video calls need both RECORD_AUDIO and CAMERA. Code 236 is used whichever one is
            // missing, and the bind below happens straight away whether or not the permissions are
            // granted.
            val hasAudio = MediaPermissions.isPermissionGranted(
                this,
                Manifest.permission.RECORD_AUDIO
            )
            val hasCamera =
                MediaPermissions.isPermissionGranted(this, Manifest.permission.CAMERA)
            if (!hasAudio || !hasCamera) {
                MediaPermissions.requestVideoCallPermissions(this, 236)
            }
            // Bind to the service to control the call
            val serviceIntent = Intent(this, WebRtcCallService::class.java)
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
        } else if (CallUtils.callType == "audio" && !MediaPermissions.isPermissionGranted(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // This audio-only request also uses code 236, so its result goes through the 236
            // branch of onRequestPermissionsResult. The request made in onStart uses 237 instead.
            MediaPermissions.requestAudioCallPermissions(this, 236)
        }

        // Copied into a local variable so the null check still holds for the call that follows.
        val peerJid = callerId
        if (peerJid != null) {
            loadProfile(peerJid)
        }


        // --- Broadcast Receivers ---
        this.receiver = MyReceiver()
        // These are the two actions MyReceiver handles: status text changes and call events.
        val filter = IntentFilter().apply {
            addAction("com.norvofen.CALL_STATUS")
            addAction("com.norvofen.CALL_STATUS_MESSAGE")
        }
        receiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, filter)
        }

        // --- Screen Dimensions ---
        val dpiX = resources.displayMetrics.densityDpi
        val dpiY = resources.displayMetrics.densityDpi
        val densityX = dpiX / 160
        val densityY = dpiY / 160
        val config = resources.configuration
        screenHeightDp = config.screenHeightDp
        screenWidthDp = config.screenWidthDp

        // --- Initial UI Setup ---
        baseViewModel.viewModelScope.launch {
            // setUpCallUI picks the starting panel from the CallUtils flags as they are now.
            setUpCallUI()

            // Handle a video call conversion accepted while the app was in the background
            if (intent.extras != null && intent.getBooleanExtra(
                    "accepted_video_request_when_app_is_in_backgroudn",
                    false
                )
            ) {
                // videoCall has to be true first, because handleVideoCallConversion applies an
                // accepted conversion only while a request is marked as pending.
                videoCall = true
                handleVideoCallConversion(intent)
                // Removing the extra stops this path from running again for the same intent.
                intent.removeExtra("accepted_video_request_when_app_is_in_backgroudn")
            }


        }
    }

    /**
     * Moves rootLayout to a MotionLayout state and logs it, and does nothing if the layout is
     * already in that state. With noAnimation the progress jumps straight to the end. Otherwise it
     * waits up to 5000 ms. If that wait times out, the CancellationException ends the calling
     * coroutine, so later steps in the caller, such as setting the underlay visibility, do not
     * run.
     */
    suspend fun animateToState(
        message: String?,
        @IdRes transitionRes: Int,
        noAnimation: Boolean
    ) {
        val initialState = rootLayout?.currentState

        if (initialState == transitionRes) {
            Utils.logTagged(this, "CallUI", "Skipping animation")
            return
        }

        // Starts the transition so that setProgress below has a target. awaitTransitionComplete
        // also calls transitionToState for the same state.
        rootLayout?.transitionToState(transitionRes)

        if (noAnimation) {
            // setProgress(1.0f) puts the layout at the end of the transition just started, without
            // waiting.
            rootLayout?.setProgress(1.0f)
        } else {
            rootLayout?.let {
                it.awaitTransitionComplete(
                    transitionRes,
                    5000L
                )
            }
        }

        Utils.logTagged(
            this,
            "CallUI",
            "Animation: " + message + ", from: " + stateName(initialState) + " to: " + stateName(
                transitionRes
            ) + " complete"
        )
    }

    /**
     * Suspends until this MotionLayout reports completion at stateId, or until timeout ms have
     * passed. The listener is removed on every way out: on completion, on cancellation through
     * invokeOnCancellation, and again in the timeout catch.
     */
    suspend fun MotionLayout.awaitTransitionComplete(
        @IdRes stateId: Int,
        timeout: Long
    ) {
        // if we're already there, bail immediately
        if (currentState == stateId) return

        // this will hold our listener so we can remove it on timeout
        var listener: MotionLayout.TransitionListener? = null

        try {
            withTimeout(timeout) {
                suspendCancellableCoroutine<Unit> { cont ->
                    // 1) Define & register the listener
                    listener = object : MotionLayout.TransitionListener {
                        override fun onTransitionCompleted(
                            motionLayout: MotionLayout?,
                            currentId: Int
                        ) {
                            // Completions at any other state are ignored, so an interrupting
                            // transition keeps the wait going until the timeout.
                            if (currentId == stateId) {
                                // clean up and resume
                                listener?.let { this@awaitTransitionComplete.removeTransitionListener(it) }
                                // The isActive check avoids resuming a continuation that the
                                // timeout has already cancelled.
                                if (cont.isActive) cont.resume(Unit)
                            }
                        }

                        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
                        override fun onTransitionChange(
                            motionLayout: MotionLayout?,
                            startId: Int,
                            endId: Int,
                            progress: Float
                        ) {
                        }

                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout?,
                            triggerId: Int,
                            positive: Boolean,
                            progress: Float
                        ) {
                        }
                    }
                    // The listener is added before transitionToState is called, so a completion
                    // cannot slip by between the two calls.
                    this@awaitTransitionComplete.addTransitionListener(listener)

                    // 2) Immediately start transitioning to that state
                    transitionToState(stateId)

                    // 3) If the coroutine is cancelled (i.e. timeout), remove the listener
                    cont.invokeOnCancellation {
                        listener?.let { this@awaitTransitionComplete.removeTransitionListener(it) }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // one final cleanup on outright timeout
            listener?.let { removeTransitionListener(it) }
            // Rethrown as a plain CancellationException with the timeout as its cause. The
            // coroutine scope treats it as cancellation of the calling coroutine, not as an
            // uncaught error.
            throw CancellationException("Transition to state with id: $stateId did not complete in timeout.", e)
        }
    }


    /**
     * The default state is the bare background with no panel. The underlay is hidden only after
     * the transition has finished.
     */
    suspend fun showFullscreen(noAnimation: Boolean) {
        animateToState(
            "fullscreen",
            R.id.call_default,
            noAnimation
        )
        underlay?.visibility = View.GONE
    }

    /**
     * Applies an accepted switch to video. It marks callType "video", routes audio to the
     * speakerphone, clears the ringing and hold flags, and shows both renderers full screen.
     */
    fun changeToVideoCall() {
        CallUtils.isHoldActive = true
        CallUtils.callType = "video"
        CallAudioManager.getInstance(this)
            .setDefaultAudioDevice("SpeakerPhone")
        CallUtils.isRinging = false
        CallUtils.isOnHold = false
        // The request is no longer pending once the switch is accepted, so updateExtraInfo below
        // stops showing the waiting banner.
        videoCall = false
        baseViewModel.viewModelScope.launch {
            showLocalVideoView()
            showRemoteVideoView()
            hideCallInfo()
            showFullscreen(false)
            updateExtraInfo()
        }
    }

    /**
     * Returns the screen to audio mode. It reloads the peer, routes audio to the earpiece, clears
     * any pending video request, shows the status and options, and hides both renderers.
     */
    fun changeToAudioCall() {
        val peerJid = callerId
        peerJid?.let { loadProfile(it) }

        CallUtils.isHoldActive = false
        CallUtils.callType = "audio"
        CallAudioManager.getInstance(this)
            .setDefaultAudioDevice("Earpiece")
        videoCall = false

        baseViewModel.viewModelScope.launch {
            showCallInfo(CallUtils.pendingText)
            showCallOptions(false)
            updateExtraInfo()
            hideLocalVideoView()
            hideRemoteVideoView()
        }
    }


    fun hideCallInfo() {
        callInfoLayout?.visibility = View.GONE
    }

    /**
     * Moves to the retry state. The underlay stays visible behind the Cancel and Call-again
     * choices.
     */
    suspend fun showCallAgainView(noAnimation: Boolean) {
        animateToState(
            "showCallAgainView()",
            R.id.call_retry,
            noAnimation
        )

        underlay?.visibility = View.VISIBLE
    }


    fun hideLocalVideoView() {
        localRenderer?.visibility = View.GONE
    }

    private fun hideRemoteVideoView() {
        remoteRenderer?.visibility = View.GONE
    }

    /**
     * The controls are refreshed before the animation, so the panel comes in with current icons
     * and enabled states.
     */
    suspend fun showCallOptions(noAnimation: Boolean) {
        updateCallControls()
        animateToState(
            "showCallOptions",
            R.id.call_options,
            noAnimation
        )
        underlay?.visibility = View.VISIBLE
    }


    /**
     * Releases the video views and finishes the call screen once
     */
    fun endCall() {
        // compareAndSet lets only the first caller through, whether that is a tap, a broadcast or
        // a timeout. Every later call returns at once.
        if (finishing.compareAndSet(false, true)) {
            hideLocalVideoView()
            hideRemoteVideoView()

            // The renderers are released and set to null only for video calls. onDestroy's later
            // safe-call releases then find null.
            if (CallUtils.isVideoCall()) {
                localRenderer?.release()
                localRenderer = null

                remoteRenderer?.release()
                remoteRenderer = null

                if (serviceBound) {
                    // The local sink is locked on the same monitor switchVideoSinks uses, so a
                    // rebind and this detach cannot interleave.
                    callService?.localVideoSink?.let {
                        synchronized(it) {
                            it.setTarget(null)
                        }
                    }
                    callService?.remoteVideoSink?.setTarget(null)
                }
            }
            CallUtils.isHoldActive = false
            CallUtils.isConnected = false
            videoCall = false
            // The result code reports the call type to the caller: 2222 for audio, 1111 for
            // anything else.
            if (CallUtils.callType == "audio") {
                setResult(2222)
            } else {
                setResult(1111)
            }

            // Stop the timer
            handler?.removeCallbacks(elapsedTimer)
            // Show disconnected message
            showCallInfo("Disconnected")

            // This calls the finish override below. If CallUtils.isCallActive is still set during
            // a video call, that override enters picture-in-picture instead of closing.
            finish()
            // Cleared so the next call does not start from this call's status. onServiceConnected
            // and setUpCallUI both read pendingText.
            CallUtils.pendingText = ""
        }
    }

    fun showCallInfo(callMsg: String) {
        callInfoLayout?.visibility = View.VISIBLE
        setCallStatus(callMsg)
    }

    /**
     * Maps fixed English status keys to localized text. Any other string, including text that is
     * already localized, is shown unchanged. Both timeout keys map to the same message, and
     * "Ringing" also starts the ringtone, so every Ringing status plays it again.
     */
    fun setCallStatus(callStatus: String) {
        val statusText = when (callStatus) {
            "Connecting" -> {
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.connecting)
            }

            "Connected" -> {
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_connected)
            }

            "Reconnecting" -> {
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.parewa_reconnecting)
            }

            "Disconnected" -> {
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_call_disconnected)
            }

            "Call on hold" -> {
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_call_on_hold)
            }

            "Ringing" -> {
                val message = LanguageUtility.getLocalizedString(this, com.norvofen.R.string.parewa_ringing)
                val audioManager = CallAudioManager.getInstance(this)
                audioManager.playRingtone(true)
                message
            }

            "Outgoing call timeout" -> {
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_call_timeout)

            }

            "CALL TIME OUT" -> {
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_call_timeout)
            }

            else -> callStatus
        }
        callStatusText?.visibility = View.VISIBLE

        callStatusText?.text = statusText!!
    }


    /**
     * Taps are ignored once endCall has begun.
     */
    override fun onClick(v: View) {
        if (finishing.get()) {
            return
        }
        when (v.id) {
            // Tapping the background switches between the control panel and the bare video, but
            // only during an active video call.
            R.id.root_layout -> if (CallUtils.isCallActive && CallUtils.isVideoCall()) {
                baseViewModel.viewModelScope.launch { toggleBackground() }
            }

            R.id.image_end_call -> {
                // Disabled so a second tap cannot send another hangup. MyReceiver's LOCAL_HANGUP
                // case is what ends the screen.
                endCallButton?.isEnabled = false
                WebRtcCallService.sendCallAction(this, "LOCAL_HANGUP")
            }

            R.id.img_speaker -> {
                // Example: an activated speaker button selects "Earpiece"; an inactive button, or
                // a null one, selects "SpeakerPhone".
                val selected = speakerButton?.isActivated
                val audioDeviceToSelect =
                    if (selected == true)
                        "Earpiece"
                    else
                        "SpeakerPhone"
                // Audio calls show the icon of the device about to be selected. Video calls show
                // lastSelectedDevice, which is read before userSelectedDevice changes below.
                if (CallUtils.callType == "audio") {
                    CallUtils.setAudioRouteIcon(
                        speakerButton,
                           audioDeviceToSelect, "audio"
                    )
                }
                // Always update icon in video call
                else {
                    CallUtils.setAudioRouteIcon(
                        speakerButton,
                        CallAudioManager.getInstance(this)
                            .lastSelectedDevice, "video"
                    )
                }
                val audioManager = CallAudioManager.getInstance(this)
                if (!audioManager.availableDevices
                        .contains(audioDeviceToSelect)
                ) {
                    audioManager.availableDevices.toString()
                }
                // updateDeviceState applies the choice. The selection is made whether or not the
                // device appears in availableDevices.
                audioManager.userSelectedDevice = audioDeviceToSelect
                audioManager.updateDeviceState()
            }
            // Call mute action
            R.id.image_mute_audio -> {
                // CallUtils.isBluetoothOn is used as the local mute flag both here and in
                // updateCallControls. Its new value is sent to the service as
                // "extra_boolean_value".
                CallUtils.isBluetoothOn = !CallUtils.isBluetoothOn
                val mute = CallUtils.isBluetoothOn
                WebRtcClient.logBuffer
                    .append("\n")
                    .append("LOG - ")
                    .append(" - ")
                    .append("Send call audio mute action ")
                val muteIntent = Intent(this, WebRtcCallService::class.java)
                muteIntent.putExtra("extra_action", "SET_MUTE_AUDIO")
                muteIntent.putExtra("extra_boolean_value", mute)
                startService(muteIntent)
                updateCallControls()
            }

            // Video mute logic
            R.id.image_mute_video -> {
                toggleVideo()
            }

            R.id.image_switch_camera -> baseViewModel.viewModelScope.launch { swapCamera() }
            R.id.text_accept_switch -> acceptCallSwitch()
            R.id.text_cancel_switch -> {
                // Declines the remote request to switch to video: it stores false, sends the
                // response, stops the request tone and puts the screen back into audio mode.
                cameraRequestAccepted = false
                CallUtils.isConnected = false
                // sending CALL_REQUEST_RESPONSE
                // call_action (request_accepted)
                SharedPreferenceManager.instance.setBoolean("REQUEST_ACCEPTED", cameraRequestAccepted)
                WebRtcCallService.sendCallAction(
                    this,
                    "CALL_REQUEST_RESPONSE"
                )
                val toneGenerator =
                    CallAudioManager.getInstance(this).toneGenerator
                toneGenerator?.stopTone()
                changeToAudioCall()
            }

            // Without a network connection, noInternet shows a toast and ends the screen at once.
            R.id.text_call_again -> if (AppUtils.isNetworkAvailable(this)) {
                AppUtils.logMessage(
                    "CallActivity",
                    "makeCallAgain()"
                )
                val callingText =
                    LanguageUtility.getLocalizedString(this, com.norvofen.R.string.parewa_calling)
                // pendingText is set before the service is told to call again, so any later status
                // display starts from the calling text.
                CallUtils.pendingText = callingText
                WebRtcCallService.sendCallAction(this, "CALL_AGAIN")
                baseViewModel.viewModelScope.launch { makeCallAgain() }
            } else {
                noInternet()
            }

            // Gives up on retrying: the status becomes Disconnected and the screen ends.
            R.id.text_cancel -> {
                WebRtcCallService.sendCallAction(this, "CANCEL_CALL_AGAIN")
                setCallStatus("Disconnected")
                endCall()
            }
        }
    }

    /**
     * The toast uses the application context because endCall finishes the activity right away.
     */
    private fun noInternet() {
        CustomToast.show(
            applicationContext,
            LanguageUtility.getLocalizedString(this, com.norvofen.R.string.parewa_no_internet)
        )
        endCall()
    }

    private suspend fun toggleBackground() {
        // From the background state (no panel) a tap brings the controls back.
        if (rootLayout?.currentState == R.id.call_default) return showCallOptions(false)
        // Otherwise an empty extra-info banner is hidden before the background state is animated.
        if (extraInfoText?.text.isNullOrBlank()) {
            extraInfoHost?.visibility = View.GONE
        }
        animateToState("background toggle", R.id.call_default, false)
    }

    /**
     * Runs in a coroutine: the peer name is read on Dispatchers.IO, and the banner is chosen from
     * videoCall and the remote mute flags. When no call is active the banner is simply hidden.
     */
    fun updateExtraInfo() {
        baseViewModel.viewModelScope.launch {
            if (!CallUtils.isCallActive) {
                extraInfoHost?.visibility = View.GONE
                return@launch
            }
            val peerName = withContext(Dispatchers.IO) {
                peer?.userName
            }
            // A pending local request shows a spinner with the waiting text. Otherwise the icon is
            // shown and the remote mute state decides the text.
            if (videoCall) {
                extraInfoHost?.visibility = View.VISIBLE


                extraInfoIcon?.visibility = View.INVISIBLE
                extraInfoProgress?.visibility = View.VISIBLE
                extraInfoText?.text =
                    String.format(
                        LanguageUtility.getLocalizedString(this@CallActivity, com.norvofen.R.string.message_remote_video_request), peerName
                    )
            } else {
                extraInfoIcon?.visibility = View.VISIBLE
                extraInfoProgress?.visibility = View.INVISIBLE
                // REMOTE_AUDIO_MUTE sets CallUtils.isIncoming and REMOTE_AUDIO_UN_MUTE clears it.
                // REMOTE_VIDEO_MUTE sets CallUtils.isRinging during a video call and
                // REMOTE_VIDEO_UN_MUTE clears it.
                val audioMuted = CallUtils.isIncoming
                val videoEnabled = CallUtils.isVideoCall() && CallUtils.isRinging
                val isInPipMode = Build.VERSION.SDK_INT >= 24 && isInPictureInPictureMode
                // Example: the remote side mutes audio in an audio call. audioMuted is true,
                // videoEnabled is false and the screen is not in picture-in-picture, so the banner
                // shows the audio-mute text. When neither flag is set, the host is hidden and the
                // text is left as it was.
                val shouldShow = (audioMuted || videoEnabled) && !isInPipMode
                extraInfoHost?.visibility = if (shouldShow) View.VISIBLE else View.GONE
                // The combined case has to come first; otherwise audioMuted alone would win when
                // both flags are true.
                when {
                    audioMuted && videoEnabled -> extraInfoText?.text =
                        String.format(
                            LanguageUtility.getLocalizedString(this@CallActivity, com.norvofen.R.string.message_remote_camara_audio_off),
                            peerName
                        )

                    audioMuted -> extraInfoText?.text =
                        String.format(
                            LanguageUtility.getLocalizedString(this@CallActivity, com.norvofen.R.string.message_remote_audio_mute), peerName
                        )

                    videoEnabled -> extraInfoText?.text =
                        String.format(
                            LanguageUtility.getLocalizedString(this@CallActivity, com.norvofen.R.string.message_remote_camara_off),
                            peerName
                        )
                }
            }
        }
    }

    /**
     * The label text is loaded before the panel animates in.
     */
    suspend fun showCallSwitchRequest(noAnimation: Boolean) {
        updateCallSwitch()
        animateToState(
            "showCallSwitchRequest",
            R.id.call_switch_request,
            noAnimation
        )
        underlay?.visibility = View.VISIBLE
    }

    fun showLocalVideoView() {
        localRenderer?.visibility = View.VISIBLE
    }

    private fun showRemoteVideoView() {
        remoteRenderer?.visibility = View.VISIBLE
    }

    /**
     * Works only on API 26 and later, and only during an active call. If the picture-in-picture
     * app op is not allowed, the settings page for this package opens instead. The aspect ratio
     * comes from rootLayout's size; for example, 1080 by 2160 gives Rational(1080, 2160).
     */
    fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= 26) {
            if (CallUtils.isCallActive) {
            val pipAllowed =
                (Build.VERSION.SDK_INT < 26 || (getSystemService(APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    packageName
                )
                        == AppOpsManager.MODE_ALLOWED)
            if (pipAllowed) {
                // The builder is created once and reused on later entries.
                if (pipParamsBuilder == null) {
                    pipParamsBuilder =
                        PictureInPictureParams.Builder()
                }
                pipParamsBuilder!!.setAspectRatio(
                    Rational(
                        rootLayout!!.width,
                        rootLayout!!.height
                    )
                ).build()
                enterPictureInPictureMode(pipParamsBuilder!!.build())
            } else {
                val settingsIntent =
                    Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
                settingsIntent.data = Uri.parse("package:$packageName")
                startActivity(settingsIntent)
            }
            }
        }
    }

    /**
     * Entering picture-in-picture reduces the screen to full-screen video, with the call info,
     * local preview and banner hidden. Leaving it sets returnToChatOnFinish and rebuilds the UI
     * from the CallUtils flags.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        Thread.currentThread().stackTrace[2].methodName
        SplitCompat.installActivity(this)
        SplitCompat.install(this)

        if (isInPictureInPictureMode) {
            this.inPip = true
            val scaleMetricHeight = screenHeightDp / newConfig.screenHeightDp
            val scaleMetricWidth = screenWidthDp / newConfig.screenWidthDp

                baseViewModel.viewModelScope.launch {
                    hideCallInfo()
                    showFullscreen(false)
                    hideLocalVideoView()
                    extraInfoHost?.visibility = View.GONE
                }
        } else {
            this.inPip = false
            returnToChatOnFinish = true

            baseViewModel.viewModelScope.launch { setUpCallUI() }
        }
    }

    /**
     * Handles the answer to a local video request. An accept switches to video only while
     * videoCall still marks a request as pending. A reject always returns to audio and shows a
     * toast. In both cases the 200-second timeout is cancelled.
     */
    fun handleVideoCallConversion(intent: Intent) {
        val action = intent.getStringExtra("extra_call_event")
        if (action != null) {
            if (action == "ACTION_VIDEO_CALL_CONVERSION_ACCEPTED") {
                if (videoCall) {
                    handler?.removeCallbacks(callTimeoutTask)
                    changeToVideoCall()
                }
            } else if (action == "ACTION_VIDEO_CALL_CONVERSION_REJECTED") {
                handler?.removeCallbacks(callTimeoutTask)
                changeToAudioCall()
                Toast.makeText(
                    callService, LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_request_declined), 0
                ).show()
            }
        }
    }

    /**
     * The incoming layout hides at once. After 100 ms the permissions for the call type are
     * checked; if they are missing, a toast appears and the Answer/Reject layout returns unless it
     * has been dismissed.
     */
    override fun onCallAccepted() {
        incomingLayout?.visibility = View.GONE
        baseViewModel.viewModelScope.launch {
            delay(100) // Allow UI to update

            // Check necessary permissions
            val hasAudioPermission = MediaPermissions.isPermissionGranted(this@CallActivity, Manifest.permission.RECORD_AUDIO)
            val hasCameraPermission = MediaPermissions.isPermissionGranted(this@CallActivity, Manifest.permission.CAMERA)

            if (CallUtils.callType == "audio" && hasAudioPermission) {
                // The answer is sent only when the needed permissions are held: RECORD_AUDIO for
                // audio, and RECORD_AUDIO plus CAMERA for video.
                baseViewModel.viewModelScope.launch { answer() }
            } else if (CallUtils.isVideoCall() && hasCameraPermission && hasAudioPermission) {
                baseViewModel.viewModelScope.launch { answer() }
            } else {
                // Permission denied - Show error and revert UI
                val toastMessage =
                    LanguageUtility.getLocalizedString(this@CallActivity, com.norvofen.R.string.message_call_permission_denied)
                Utils.showToast(
                    this@CallActivity,
                    toastMessage
                )
                if (!incomingDismissed.get()) {
                    incomingLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun answer() {
        WebRtcCallService.sendCallAction(this, "ANSWER_CALL")
    }

    /**
     * Hides the incoming layout after a 100 ms delay and sends DENY_CALL. MyReceiver's DENY_CALL
     * case ends the screen.
     */
    override fun onCallRejected() {
        baseViewModel.viewModelScope.launch {
            delay(100) // Allow UI to update
            incomingLayout?.visibility = View.GONE
            WebRtcCallService.sendCallAction(this@CallActivity, "DENY_CALL")
        }
    }

    /**
     * Requests switching the current audio call to video
     */
    fun startVideoCall() {
        // Set before the permission check so that, if permission is granted later,
        // onRequestPermissionsResult sees videoCall and calls this method again.
        videoCall = true

        if (MediaPermissions.isPermissionGranted(this, Manifest.permission.CAMERA)) {
            // 200000 ms is 200 seconds. If no accept or reject arrives by then, callTimeoutTask
            // calls toggleVideo to withdraw the request.
            handler?.postDelayed(callTimeoutTask, 200000L)

            // Tell service to set unmute video
            WebRtcCallService.sendVideoMuteAction(this, false)
            updateExtraInfo()
            updateCallControls()
            showLocalVideoView()
        } else {
            // Request Camera permission
            MediaPermissions.requestVideoCallPermissions(this, 236)
        }
    }

    /**
     * Cancels a pending video request, starts one from an audio call, or toggles the local camera
     */
    fun toggleVideo() {
        // A pending request is withdrawn and the local video muted. During an active audio call a
        // new request is started. During an active video call the camera's mute state follows
        // CallUtils.isOnHold.
        if (videoCall) {
            videoCall = false
            handler?.removeCallbacks(callTimeoutTask)
            WebRtcCallService.sendVideoMuteAction(this, true)
            hideLocalVideoView()
            updateCallControls()
            updateExtraInfo()
        } else if (CallUtils.isCallActive) {
            if (CallUtils.callType == "audio") {
                startVideoCall()
            } else {
                // Sends the opposite of CallUtils.isOnHold as the mute value: isOnHold false
                // mutes, and true unmutes. updateCallControls reads the same flag to pick the
                // icon.
                WebRtcCallService.sendVideoMuteAction(this, !CallUtils.isOnHold)
                updateCallControls()
            }
        }
    }

    /**
     * Shows the video call request text with the caller's name
     */
    suspend fun updateCallSwitch() {
        // Without a caller id the label is left as it was.
        val peerJid = callerId ?: return
        val roster: Roster? = withContext(Dispatchers.IO) {
            getRosterProfile(peerJid)
        }
        val vcard: Vcard? = roster?.vcard
        // The name defaults to the user part of the jid unless the roster vcard has a nickname.
        // Every "~" in the localized text is then replaced with that name.
        var profileName: String = ChatUtils.getUserPart(peerJid)
        if (vcard != null) {
            val nickName = vcard.nickName
            if (nickName != null) {
                profileName = nickName
            }
        }
        val switchRequestText =
            LanguageUtility.getLocalizedString(this@CallActivity, com.norvofen.R.string.message_request_video_call)
                .replace("~", profileName)
        switchRequestLabel?.text = switchRequestText
    }

    /**
     * Routes the local and remote video streams to the two renderers
     */
    fun switchVideoSinks(swapped: Boolean) {
        // The parameter hides the field of the same name; this.swapped below refers to the field.
        localFrontMirrored = swapped       // remember for next rebinding

        // 1) Rebind LOCAL frame updates
        callService?.localVideoSink?.let { sink ->
            val target = if (swapped) localRenderer else remoteRenderer
            // With true, local frames go to localRenderer and remote frames go to remoteRenderer.
            // With false the two are crossed.
            synchronized(sink) { sink.setTarget(target) }
        }

        // 2) Rebind REMOTE frame updates
        callService?.remoteVideoSink?.setTarget(if (swapped) remoteRenderer else localRenderer)

        // 3) Mirror the renderers
        if (!this.swapped) {
            // Mirroring follows the local stream: whichever renderer shows it is mirrored, and the
            // other is not.
            localRenderer?.setMirror(swapped)
            remoteRenderer?.setMirror(!swapped)
        }
    }

    /**
     * Handles a new intent for the running instance. It is ignored during picture-in-picture.
     * Otherwise it updates the direction and caller when extras exist, rebinds for video calls and
     * rebuilds the UI.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Build.VERSION.SDK_INT >= 24) {
            if (this.inPip) return
        }

        if (intent.extras != null) {
            callDirection = intent.getStringExtra("extra_call_direction")
            callerId = intent.getStringExtra("caller_id")
        }
        // If this is an incoming call we still need to show the Answer / Reject buttons
        if (callDirection == "incoming_call") {

            // The Answer/Reject handlers are set only while the call is not active yet.
            if (!CallUtils.isCallActive) {
                setUpIncomingControls()
            }
        }

        val peerJid = callerId
        if (peerJid != null) {
            loadProfile(peerJid)
        }

        if (CallUtils.isVideoCall()) {
            // Re‑bind to the service in case we navigated away and came back
            val serviceIntent = Intent(this, WebRtcCallService::class.java)
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
        }

        baseViewModel.viewModelScope.launch {
            setUpCallUI()
        }
    }

    /**
     * Keeps the existing peer if it already matches peerJid, and otherwise asks the bound service.
     * If callService is null or getPeer throws, the catch builds a Peer from the roster on
     * Dispatchers.IO: the vcard's display name and image, or the number from the jid with an empty
     * image when there is no vcard or no roster entry.
     */
    fun loadProfile(peerJid: String) {
        baseViewModel.viewModelScope.launch {
            AppUtils.logMessage("CallActivity", "getProfile()")
            try {
                if (peer == null || peer?.jid != peerJid) {
                    peer = callService!!.getPeer()
                    callService!!.getPeer().jid
                }
            } catch (e: Exception) {
                // Fall back to the roster when the service has no peer yet
                val roster: Roster? = withContext(Dispatchers.IO) {
                    getRosterProfile(peerJid)
                }

                if (roster != null) {
                    val vcard = roster.vcard
                    if (vcard != null) {
                        this@CallActivity.peer = Peer(
                            peerJid,
                            ChatingUtils.getInstance().getDisplayName(
                                vcard.nickName,
                                vcard.serverUserName,
                                peerJid
                            ),
                            vcard.image
                        )
                    } else {
                        peer = Peer(
                            peerJid,
                            ChatingUtils.getInstance().getNumberFromJid(peerJid),
                            ""
                        )
                    }
                } else {
                    peer = Peer(
                        peerJid,
                        ChatingUtils.getInstance().getNumberFromJid(peerJid),
                        ""
                    )
                }
            }

            // The name and avatar are updated from whichever peer the steps above produced.
            callerNameText?.text = peer?.userName
            avatarView?.let {
                val imgName = peer?.userName!!
                val imgUrl  = peer?.userImage
                ChatUtil.loadCircularProfileImage(it, imgName, imgUrl, 135)
            }
        }
    }

    /**
     * Both buttons are used without null checks, so the current layout must contain them.
     */
    fun setUpIncomingControls() {

        val acceptButton = findViewById<MaterialButton>(R.id.image_call_answer)
        val declineButton = findViewById<MaterialButton>(R.id.image_call_reject)

        acceptButton.setOnClickListener { onCallAccepted() }
        declineButton.setOnClickListener { onCallRejected() }
        acceptButton.startPulseAnimation(310L)
    }

    /**
     * Resets to a blank screen, then picks one of three end states from the CallUtils flags and
     * callDirection, jumping there without animation. Example: a ringing incoming audio call (not
     * video-enabled, not active, direction "incoming_call") shows the audio-call text and the
     * Answer/Reject layout, then ends in the default state.
     */
    suspend fun setUpCallUI() {
        incomingLayout?.visibility = View.GONE
        hideLocalVideoView()
        hideRemoteVideoView()
        hideCallInfo()
        extraInfoHost?.visibility = View.GONE
        updateExtraInfo()

        val nextState: String
        if (!CallUtils.isVideoEnabled && !CallUtils.isCallActive && callDirection != "outgoing_call") {
            if (callDirection == "incoming_call") {
                val callTypeMessage =
                    LanguageUtility.getLocalizedString(this, if (CallUtils.callType == "audio") com.norvofen.R.string.message_audio_call else com.norvofen.R.string.message_video_call)
                showCallInfo(callTypeMessage)
                if (!incomingDismissed.get()) {
                    incomingLayout?.visibility = View.VISIBLE
                }
            }
            nextState = "fullscreen"
        } else {
            // Video calls show the local preview, plus the remote view once the call is active.
            // Audio calls show a status line instead.
            if (CallUtils.isVideoCall()) {
                if (CallUtils.isCallActive) {
                    showLocalVideoView()
                    showRemoteVideoView()
                } else {
                    showLocalVideoView()
                }
            } else {
                // Audio call: show status text
                val statusText = if (!CallUtils.isVideoEnabled && !CallUtils.isCallActive) {
                    "Calling" // Initial outgoing state
                } else {
                    CallUtils.pendingText
                }
                // An outgoing call that is not active yet shows the literal "Calling", which
                // setCallStatus passes through unchanged. Otherwise pendingText is shown.
                showCallInfo(statusText)
            }

            // CallUtils.isConnected marks a pending remote request to switch to video:
            // showVideoCallConversionRequest sets it, and accepting or declining clears it. When
            // it is set, the switch-request panel takes priority over the options panel.
            if (CallUtils.isConnected) {
                showRemoteVideoView()
                hideCallInfo()
                nextState = "call_switch"
            } else {
                nextState = "call_option"
            }
        }

        when (nextState) {
            "call_switch" -> showCallSwitchRequest(true)
            "call_option" -> showCallOptions(true)
            else -> showFullscreen(true)
        }
    }

    /**
     * Rebuilds every control's state from CallUtils and CallAudioManager and touches nothing but
     * views. It has to run on the main thread, which the video branch asserts before reading the
     * device list.
     */
    fun updateCallControls() {
        // --- Step 1: Enable/disable buttons based on active call ---
        val callActive = CallUtils.isCallActive
        muteAudioButton?.isEnabled = callActive
        muteVideoButton?.isEnabled = callActive
        switchCameraButton?.isEnabled = callActive

        // --- Step 2: Update audio mute button state/icon ---
        if (CallUtils.isBluetoothOn) {
            muteAudioButton?.setIconResource(R.drawable.messanger_ic_round_mic_off_24)
            muteAudioButton?.isActivated = true
        } else {
            muteAudioButton?.setIconResource(R.drawable.messanger_ic_round_mic_24)
            muteAudioButton?.isActivated = false
        }

        // --- Step 3: Update video mute button state/icon ---
        if (CallUtils.callType == "audio" && videoCall) {
            // The three icon cases: a pending request during an audio call shows the camera as
            // activated, a video call with CallUtils.isOnHold shows the camera-off icon, and
            // anything else shows the plain camera.
            muteVideoButton?.setIconResource(R.drawable.messanger_ic_round_videocam_24)
            muteVideoButton?.isActivated = true
        } else if (CallUtils.isVideoCall() && CallUtils.isOnHold) {
            muteVideoButton?.setIconResource(R.drawable.messanger_ic_round_videocam_off_24)
            muteVideoButton?.isActivated = true
        } else {
            muteVideoButton?.setIconResource(R.drawable.messanger_ic_round_videocam_24)
            muteVideoButton?.isActivated = false
        }
        // --- Step 4: Update speaker button visibility and icon ---
        // In video calls, hide the speaker button when two or fewer audio devices are available
        val audioManager =
            CallAudioManager.getInstance(this)
        // Example: a device list with two entries hides the speaker button, and three entries show
        // it. The list is copied into a HashSet first, so duplicate entries count once.
        speakerButton?.visibility = if (CallUtils.isVideoCall()) {
            ThreadUtils.assertIsOnMainThread()
            val availableDevices =
                Collections.unmodifiableSet(HashSet(audioManager.availableDevices))
            if (availableDevices.size <= 2) View.GONE else View.VISIBLE
        } else {
            View.VISIBLE
        }

        val selectedDevice = audioManager.lastSelectedDevice

        val callType = CallUtils.callType ?: "audio" // Default to "audio" if null
        CallUtils.setAudioRouteIcon(speakerButton, selectedDevice, callType)

        // --- Step 5: Show switch camera only for video calls ---
        if (CallUtils.isVideoCall()) {
            switchCameraButton?.visibility = View.VISIBLE
            switchCameraButton?.isActivated = this.swapped
        } else {
            switchCameraButton?.visibility = View.GONE
        }
    }

    /**
     * Only audio calls take a proximity wake lock, which turns the screen off while the sensor is
     * covered; video calls take none here. Nothing is acquired when powerManager is null.
     */
    override fun acquireWakeLock() {
        if (CallUtils.callType == "audio") {
            SplitCompat.installActivity(this)
            SplitCompat.install(this)
            // Proximity wake lock that turns the screen off during audio calls
            wakeLock = powerManager
                ?.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "com.norvofen:turn_off_screen_tag"
                )
            wakeLock?.acquire()
        }
    }


    /**
     * Jumps to the default state without animation, then resumes either the pending video request
     * or the audio call's options.
     */
    private suspend fun makeCallAgain() {
        hideCallInfo()
        animateToState("showCallAgainView()", R.id.call_default, true) // No animation

        if (videoCall) {
            startVideoCall()
        } else {
            callInfoLayout?.visibility = View.VISIBLE
            showCallOptions(true)
            updateCallControls()
        }
    }

    private fun updateViews() {
        updateCallControls()
    }

    private suspend fun swapCamera() {
        withContext(Dispatchers.IO) {
            WebRtcCallService.sendCallAction(this@CallActivity, "SWITCH_CAMERA")
        }
    }

    /**
     * Marks the remote request as pending through CallUtils.isConnected before showing the panel,
     * because setUpCallUI and acceptCallSwitch read that flag.
     */
    private suspend fun showVideoCallConversionRequest() {
        CallUtils.isConnected = true
        showCallSwitchRequest(false)
    }

    /**
     * Every hangup, deny and permission-denied event ends the screen in the same way.
     */
    private fun handleCallStatusMessages() {
        endCall()
    }

    /**
     * Engaged, busy and outgoing-timeout all end up on the same retry panel.
     */
    private suspend fun remoteEngaged() {
        showCallAgainView(false)
    }

    private suspend fun remoteBusy() {
        showCallAgainView(false)
    }

    private suspend fun handleOutgoingTimeout() {
        showCallAgainView(false)
    }

    /**
     * Statuses that match no case are stored in pendingText, so a rebuilt UI shows the same text.
     */
    private fun handleOtherCallStatusMessages(status: String) {
        CallUtils.pendingText = status
        setCallStatus(status)
    }

    /**
     * Enters picture-in-picture during an active video call instead of finishing
     */
    override fun finish() {
        Thread.currentThread().stackTrace[2].methodName
        // If the call is no longer active, this either restarts ChatHomeActivity as a new task
        // (after the user has left picture-in-picture) or finishes normally. An active video call
        // moves to picture-in-picture, and an active audio call finishes.
        if (!CallUtils.isCallActive) {
            if (returnToChatOnFinish) {
                // Finish the activity and remove it from the back stack (and recents)
                finishAndRemoveTask()

                // Create an explicit intent to start the target activity
                val restartIntent =
                    Intent.makeRestartActivityTask(
                        ComponentName(this, ChatHomeActivity::class.java)
                    )

                // Start the target activity
                startActivity(restartIntent)
            } else {
                // Default behavior: finish the current activity
                super.finish()
            }
        } else {
            if (CallUtils.isVideoCall()) {
                enterPipMode()
            } else {
                super.finish()
            }
        }
    }

    /**
     * super runs first, so finishing has already started through the finish override before the
     * check. After an outgoing timeout, this also cancels the retry and runs endCall.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (CallUtils.pendingText == "Outgoing call timeout") {
            WebRtcCallService.sendCallAction(this, "CANCEL_CALL_AGAIN")
            setCallStatus("Disconnected")
            endCall()
        }
    }


    /**
     * Leaving the app during a video call moves it to picture-in-picture. enterPipMode still
     * requires an active call.
     */
    override fun onUserLeaveHint() {
        if (CallUtils.isVideoCall()) {
            enterPipMode()
        }
    }

    /**
     * Accepts a pending request to switch to video
     */
    fun acceptCallSwitch() {
        // Acts only while a remote request is pending. Without CAMERA it requests permission with
        // code 236, and the result handler calls this method again on grant, since isConnected is
        // still set.
        if (CallUtils.isConnected) {
            if (MediaPermissions.isPermissionGranted(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                cameraRequestAccepted = true
                CallUtils.isConnected = false
                val toneGenerator =
                    CallAudioManager.getInstance(this).toneGenerator
                toneGenerator?.stopTone()
                // sending CALL_REQUEST_RESPONSE
                // call_action (request_accepted)
                SharedPreferenceManager.instance.setBoolean("REQUEST_ACCEPTED", cameraRequestAccepted)
                WebRtcCallService.sendCallAction(
                    this,
                    "CALL_REQUEST_RESPONSE"
                )

                // changeToVideoCall starts its own coroutine, so this launch only wraps the call.
                baseViewModel.viewModelScope.launch { changeToVideoCall() }
            } else {
                // Request Camera permission
                MediaPermissions.requestVideoCallPermissions(this, 236)
            }
        }
    }

    /**
     * The service is bound on every start and unbound on every stop.
     */
    override fun onStart() {
        // Connect/bind service
        bindService(
            Intent(this, WebRtcCallService::class.java),
            serviceConnection,
            BIND_AUTO_CREATE
        )
        // This microphone request uses code 237, which is handled by the audio branch of
        // onRequestPermissionsResult.
        super.onStart()
        if (CallUtils.callType == "audio" && !MediaPermissions.isPermissionGranted(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // Request microphone permission
            MediaPermissions.requestAudioCallPermissions(this, 237)
        }
    }

    override fun onStop() {
        // The binding made in onStart is released here, whether or not onServiceConnected has run.
        unbindService(serviceConnection)
        // endCall checks serviceBound before detaching the sinks, so the flag must not stay true
        // after unbinding.
        serviceBound = false
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Video call
        if (requestCode == 236) {
            // Handles the 236 branch: video permissions, and also the audio request made in
            // onCreate.
            if (permissions.isNotEmpty()) {
                // Each entry counts as granted when it is neither RECORD_AUDIO nor CAMERA, or when
                // it was granted. The actions below run once for the whole result.
                val granted = permissions.indices.all { i ->
                    val permission = permissions[i]
                    // Example: RECORD_AUDIO granted and CAMERA denied makes granted false. An
                    // unrelated permission that was denied on its own would still count as
                    // granted.
                    val result = grantResults[i]
                    permission != Manifest.permission.RECORD_AUDIO && permission != Manifest.permission.CAMERA
                        || result == PackageManager.PERMISSION_GRANTED
                }
                if (granted) {
                    // On grant, the step that asked is resumed: accepting a remote request
                    // (isConnected) or starting a local one (videoCall). Nothing happens when the
                    // call is not active.
                    if (CallUtils.isCallActive) {
                        if (CallUtils.isConnected) {
                            acceptCallSwitch()
                        } else if (videoCall) {
                            startVideoCall()
                        }
                    }
                } else {
                    // On denial, a pending remote request is declined just as the cancel button
                    // does it, and a pending local request is withdrawn through toggleVideo.
                    // Before the call is active, the service gets PERMISSION_DENIED instead.
                    if (CallUtils.isCallActive) {
                        if (CallUtils.isConnected) {
                            CallUtils.isConnected = false
                            cameraRequestAccepted = false
                            // sending CALL_REQUEST_RESPONSE
                            // call_action (request_accepted)
                            SharedPreferenceManager.instance.setBoolean(
                                    "REQUEST_ACCEPTED",
                                    cameraRequestAccepted
                                )
                            WebRtcCallService.sendCallAction(
                                this,
                                "CALL_REQUEST_RESPONSE"
                            )
                            val toneGenerator =
                                CallAudioManager.getInstance(this).toneGenerator
                            toneGenerator?.stopTone()
                            changeToAudioCall()
                        } else {
                            if (videoCall) {
                                toggleVideo()
                            }
                        }
                    } else {
                        // sending PERMISSION_DENIED
                        WebRtcCallService.sendCallAction(
                            this,
                            "PERMISSION_DENIED"
                        )
                    }
                }
            }
        }
        // Audio call
        if (requestCode == 237) {
            // Only a denied RECORD_AUDIO reports PERMISSION_DENIED, and one action is sent for
            // each denied entry.
            for (i in permissions.indices) {
                val permission = permissions[i]
                val result = grantResults[i]

                if (permission == Manifest.permission.RECORD_AUDIO) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        // sending PERMISSION_DENIED
                        WebRtcCallService.sendCallAction(
                            this,
                            "PERMISSION_DENIED"
                        )
                    }
                }
            }
        }
    }

    /**
     * Stops the timer and releases any renderers that endCall has not already released and set to
     * null. The receiver registered in onCreate is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(elapsedTimer)
        localRenderer?.release()
        remoteRenderer?.release()
        // Unregister the receiver
        receiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                it
            )
        }
    }


    /**
     * Volume keys call CallAudioManager.stop() during an incoming call. For both directions they
     * return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (this.callDirection == "incoming_call") {
                CallAudioManager.getInstance(this)
                    .stop()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Receives the two local broadcast actions registered in onCreate; LocalBroadcastManager
     * delivers them on the main thread. Each matched case returns early, and anything left over
     * falls through to the generic handling that follows each when.
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val activity = this@CallActivity

            when {
                // Call status intent
                intent.action == "com.norvofen.CALL_STATUS" -> {
                    val status = intent.getStringExtra("call_status")
                    if (status != null) {
                        // The known statuses are the two timeouts, Disconnected and Connected. Any
                        // other string falls through to handleOtherCallStatusMessages below.
                        when (status) {
                            "CALL TIME OUT" -> {
                                // "CALL TIME OUT" ends the screen at once. "Outgoing call timeout"
                                // keeps the screen and shows the retry panel, with pendingText
                                // marking it for onBackPressed.
                                activity.endCall()
                                return
                            }

                            "Outgoing call timeout" -> {
                                activity.setCallStatus("")
                                CallUtils.pendingText = "Outgoing call timeout"
                                activity.baseViewModel.viewModelScope.launch { handleOutgoingTimeout() }
                                return
                            }

                            "Disconnected" -> {
                                // endCall clears pendingText, and the assignment that follows sets
                                // it back to Disconnected, which onServiceConnected treats as no
                                // usable status.
                                activity.endCall()
                                CallUtils.pendingText = status
                                activity.setCallStatus(status)
                                return // Handled
                            }

                            "Connected" -> {
                                // Start the call timer
                                val service = activity.callService
                                if (service != null) {
                                    // The timer's base comes from the service, so coming back to
                                    // the screen keeps counting from the same start.
                                    activity.callStartTime = service.callStartTime
                                    activity.handler?.postDelayed(activity.elapsedTimer, 0)
                                }

                                // Update UI elements based on call type
                                CallUtils.pendingText = status
                                activity.setCallStatus(status)
                                updateCallButtons(activity)
                                activity.detailsText?.text = activity.elapsedText  // Show last formatted time immediately
                                activity.detailsText?.visibility = View.VISIBLE // Make duration visible

                                // Video calls hide the info block and speaker button and show
                                // camera switching; audio calls do the reverse.
                                if (CallUtils.isVideoCall()) {
                                    activity.callInfoLayout?.visibility = View.GONE
                                    activity.switchCameraButton?.visibility = View.VISIBLE
                                    activity.speakerButton?.visibility = View.GONE
                                } else {
                                    activity.callInfoLayout?.visibility = View.VISIBLE
                                    activity.switchCameraButton?.visibility = View.GONE
                                    activity.speakerButton?.visibility = View.VISIBLE
                                }
                                // An answered incoming call leaves the ringing screen for the call's controls.
                                activity.baseViewModel.viewModelScope.launch { activity.showCallOptions(false) }

                                return // Handled
                            }
                        }

                        // Reads the same extra again; at this point it holds a status that none of
                        // the cases matched.
                        val msgStatus = intent.getStringExtra("call_status")
                        if (msgStatus != null) {
                            activity.baseViewModel.viewModelScope.launch {
                                handleOtherCallStatusMessages(msgStatus)
                            }
                        }
                    }
                }

                // Call message intent
                intent.action == "com.norvofen.CALL_STATUS_MESSAGE" -> {
                    val callAction = intent.getStringExtra("extra_call_event")
                    // Events without the extra are dropped.
                    if (callAction == null) return

                    Utils.logTagged(activity, "CallEvent", "received callAction: $callAction")

                    when (callAction) {
                        "LOCAL_HANGUP", "DENY_CALL", "REMOTE_HANGUP", "PERMISSION_DENIED" -> {
                            // Hangup, deny and permission-denied events all end the screen through
                            // handleCallStatusMessages.
                            activity.baseViewModel.viewModelScope.launch { handleCallStatusMessages() }
                            return
                        }

                        "CHANGE_TO_AUDIO_CALL" -> {
                            activity.changeToAudioCall()
                            return
                        }

                        "AUDIO_DEVICE_CHANGED" -> {
                            activity.updateCallControls()
                            return
                        }

                        "REMOTE_ENGAGED" -> {
                            activity.baseViewModel.viewModelScope.launch { remoteEngaged() }
                            return
                        }

                        "REMOTE_BUSY" -> {
                            activity.baseViewModel.viewModelScope.launch { remoteBusy() }
                            return
                        }

                        "REMOTE_AUDIO_UN_MUTE" -> {
                            CallUtils.isIncoming = false
                            activity.updateExtraInfo()
                            return
                        }

                        "REMOTE_AUDIO_MUTE" -> {
                            CallUtils.isIncoming = true
                            activity.updateExtraInfo()
                            return
                        }

                        "REMOTE_VIDEO_UN_MUTE" -> {
                            CallUtils.isRinging = false
                            activity.updateExtraInfo()
                            return
                        }
                    }

                    // The remaining events arrive in the same extra, read again here. Each check
                    // below handles one of them, and anything still left goes to
                    // handleVideoCallConversion.
                    val multiCallAction = intent.getStringExtra("extra_call_event")
                    if (multiCallAction != null) {
                        if (multiCallAction == "REMOTE_VIDEO_ADDED") {
                            if (Build.VERSION.SDK_INT >= 24) {
                                if (activity.isInPictureInPictureMode) return
                            }
                            activity.runOnUiThread { }
                            return
                        } else if (multiCallAction == "REMOTE_VIDEO_MUTE") {
                            // During a video call, a remote video mute sets CallUtils.isRinging,
                            // which updateExtraInfo shows as the camera being off. If
                            // CallUtils.isOnHold is also set, the screen drops back to audio mode.
                            if (CallUtils.isVideoCall()) CallUtils.isRinging = true
                            activity.updateExtraInfo()
                            if (CallUtils.isOnHold) activity.changeToAudioCall()
                            return
                        }

                        val callActionEvent = intent.getStringExtra("extra_call_event")
                        if (callActionEvent != null) {
                            // A remote request to switch to video shows the accept/decline panel.
                            // A cancelled request stops the request tone and returns to audio.
                            if (callActionEvent == "ACTION_VIDEO_CALL_REQUEST_CONVERSION") {
                                activity.baseViewModel.viewModelScope.launch { showVideoCallConversionRequest() }
                                return
                            } else if (callActionEvent == "ACTION_VIDEO_CALL_CANCEL_CONVERSION") {
                                val toneGenerator =
                                    CallAudioManager.getInstance(activity).toneGenerator
                                toneGenerator?.stopTone()
                                activity.changeToAudioCall()
                                return
                            }

                            // if there is an event to accept or reject video call conversion
                            activity.handleVideoCallConversion(intent)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sets the speaker icon from the last selected audio device for the current call type,
         * then refreshes all controls through updateViews. It must be called on the main thread,
         * which ThreadUtils asserts.
         */
        @JvmStatic
        fun updateCallButtons(activity: CallActivity) {
            // Update the audio route icon of the speaker button
            val speaker = activity.speakerButton
            val mgr = CallAudioManager.getInstance(activity)
            if (CallUtils.callType == "audio") {
                ThreadUtils.assertIsOnMainThread()
                CallUtils.setAudioRouteIcon(speaker, mgr.lastSelectedDevice, "audio")
            } else {
                ThreadUtils.assertIsOnMainThread()
                CallUtils.setAudioRouteIcon(speaker, mgr.lastSelectedDevice, "video")
            }

            activity.baseViewModel.viewModelScope.launch {
                activity.updateViews()
            }
        }

        /**
         * Shows both video views full screen, with the call info, incoming layout and banner
         * hidden.
         */
        @JvmStatic
        suspend fun showPipView(activity: CallActivity) {
            activity.showLocalVideoView()
            activity.showRemoteVideoView()
            activity.hideCallInfo()
            activity.showFullscreen(false)
            activity.incomingLayout?.visibility = View.GONE
            activity.extraInfoHost?.visibility = View.GONE
        }

        /**
         * Names MotionLayout state ids for log lines: null gives "null", and unknown ids give
         * "none".
         */
        @JvmStatic
        fun stateName(@IdRes stateId: Int?): String {
            if (stateId == null) return "null"
            return when (stateId) {
                R.id.call_default -> "default"
                R.id.call_options -> "options"
                R.id.call_switch_request -> "switch_request"
                R.id.call_retry -> "retry"
                else -> "none"
            }
        }

        const val noneValue = 0
    }
}
