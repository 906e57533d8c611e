/*
 * Runs one WebRTC voice or video call inside an Android service. Helpers, notification buttons and
 * the service itself send Intents with an "extra_action" string; onStartCommand queues each on
 * ServiceHandler's background thread, whose branches drive WebRtcClient, CallAudioManager and the
 * shared CallUtils flags. WebRtcClient answers through the RtcListener callbacks, which ring,
 * write call logs and re-post actions such as REMOTE_HANGUP into the same queue. Screens learn
 * progress from local broadcasts, and timed ActionRunnables on two handlers end calls left
 * unanswered, unacknowledged or dropped. disconnectCall is the common teardown, guarded so its
 * full reset runs once per call before the service stops.
 */
package com.norvofen.jyotish_call.messenger.call.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalderio.webrtc.PeerConnectionParameters
import com.zalderio.webrtc.RtcListener
import com.zalderio.webrtc.WebRtcClient
import com.talvotra.AppLifecycleListener
import com.talvotra.AppUtils
import com.talvotra.ContusflyInitilizer
import com.talvotra.dao.CallLogsDao
import com.talvotra.di.components.DaggerSdkComponent
import com.talvotra.model.CallLogs
import com.talvotra.network.ApiCalls
import com.talvotra.chat.models.CallDetails
import com.talvotra.service.ChatService
import com.talvotra.utils.ChatOperationRequestHandler
import com.talvotra.utils.LogMessage
import com.talvotra.utils.ServiceUtils
import com.talvotra.utils.SharedPreferenceManager
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.hamrochat.store.MissedCallStore
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.hamrochat.utils.UnseenChatUser
import com.norvofen.jyotish_call.messenger.activities.CallActivity
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity
import com.norvofen.jyotish_call.messenger.call.helper.CallAudioManager
import com.norvofen.jyotish_call.messenger.call.utils.CallLogUtils
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.jyotish_call.messenger.call.utils.MediaPermissions
import com.norvofen.jyotish_call.messenger.call.utils.ThreadUtils
import com.norvofen.jyotish_call.messenger.call.utils.WebRtcUtils
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.utils.ChatTimeOperations
import com.norvofen.jyotish_call.messenger.utils.MessengerApplication
import com.norvofen.jyotish_call.videocall.CallService
import com.norvofen.library.util.LanguageUtility
import com.norvofen.now.HamroMessageCircleType
import de.greenrobot.dao.query.QueryBuilder
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

class WebRtcCallService : Service(), CoroutineScope, RtcListener {

    /**
     * Swallows every exception from the coroutines launched with it in startCalling and
     * onSocketIdAssigned, so a failing sendCallApi is neither logged nor rethrown.
     */
    private val specialCoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    private val logPrefix = "onStatusChanged - Call is -"
    /**
     * The cast requires the SDK component to be a DaggerSdkComponent; any other type throws
     * ClassCastException while the service object is being constructed.
     */
    private val apiCalls: ApiCalls =
        (ContusflyInitilizer.sdkComponent as DaggerSdkComponent).apiCalls
    /**
     * Coroutines launched in this scope run on the IO pool, and the SupervisorJob keeps one failed
     * child from cancelling the others; onDestroy cancels the whole context.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob()

    /**
     * Set by MAKE_CALL or CALL_MESSAGE_RECEIVED. Reads that skip the isInitialized check, such as
     * sendCallStatusToSocket, rely on one of those actions having run first.
     */
    private lateinit var callType: String

    /**
     * The remote user's JID in both directions, taken from the "caller_id" extra: the callee on
     * outgoing calls and the caller on incoming ones.
     */
    private lateinit var endUserJid: String

    /**
     * The remote user shown in notifications and passed to CallActivity; filled from the
     * "call_peer" extra or CallUtils.getPeer, and kept unchanged while another call is already in
     * progress.
     */
    private lateinit var peer: Peer

    /**
     * Lets only the first disconnectCall of a call run the full teardown; MAKE_CALL sets it back
     * to false for the next call.
     */
    private val disconnecting = AtomicBoolean(false)
    private val stateFlag = AtomicBoolean(false)
    /**
     * True while no client is bound: init sets it, onBind and onRebind clear it, onUnbind sets it
     * again. When true, ANSWER_CALL and onPeerReady open CallActivity themselves because no screen
     * is attached.
     */
    private var unbound: Boolean

    /**
     * Set on any configuration change and cleared on bind or rebind; onUnbind treats an unbind
     * that follows a change like a live call and shows the ongoing notification instead of the
     * answer/decline one.
     */
    private var configurationChanged = false

    private val localBinder: IBinder = LocalBinder()
    /**
     * Shared scratch buffer for notification text; both builders clear it with setLength(0) before
     * appending, so earlier text never leaks into a new notification.
     */
    private val notificationTextBuilder = StringBuilder()

    /**
     * Holds "incoming_call" or "outgoing_call" once MAKE_CALL has run; null before that, and the
     * null case fails every equality test below.
     */
    private var callDirection: String? = null
    /**
     * SystemClock.uptimeMillis() of the first CONNECTED status; 0 means the timer has not started.
     * disconnectCall resets it to 0.
     */
    var callStartTime: Long = 0
    /**
     * Kept current by durationTicker and checked against the pin timeout in disconnectCall, which
     * then zeroes it.
     */
    private var callDurationMillis: Long = 0
    private var callDurationText: String? = null

    private var notificationManager: NotificationManager? = null
    /**
     * Bound to the HandlerThread created in onCreate; every start Intent and the incoming-call
     * timers (actions 2, 4 and 5) run on it.
     */
    private var serviceHandler: Handler? = null
    /**
     * Created by the first MAKE_CALL; disconnectCall disconnects it and sets it to null, so the
     * next call builds a fresh client and a fresh EglBase.
     */
    private var webRtcClient: WebRtcClient? = null
    var eglBase: EglBase? = null

    /**
     * Both sinks are recreated by startCallUi for each call; the WebRTC video tracks are attached
     * in onAddRemoteStream and onLocalVideoTrack, while a bound screen chooses the renderer
     * through setTarget.
     */
    var remoteVideoSink: ProxyVideoSink? = null
    var localVideoSink: ProxyVideoSink? = null
    /**
     * Makes onSocketIdAssigned start the call only for the first socket id of a call; later ids
     * count as reconnections. disconnectCall clears it.
     */
    private var callReadyHandled = false
    /**
     * Lets notifyCallEnded send ENDED once per call; MAKE_CALL clears it.
     */
    private var endCallSent = false

    /**
     * Created in onCreate with the no-argument Handler constructor, which binds it to the main
     * looper; durationTicker and the outgoing, acknowledgement and reconnect timeouts run on it.
     */
    private var mainHandler: Handler? = null
    /**
     * Re-posts itself every 1000 ms until disconnectCall removes it. Example: with callStartTime
     * 100000 and uptime 165000, callDurationMillis becomes 65000, which is then formatted into
     * callDurationText for the notifications.
     */
    private val durationTicker = object : Runnable {
        override fun run() {
            callDurationMillis = SystemClock.uptimeMillis() - callStartTime
            callDurationText =
                ChatTimeOperations.formatDuration(callDurationMillis)

            // Scans the running services for this class; the flag turns true only when this
            // service is currently running in the foreground.
            val activityManager: ActivityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            var isAppInForeground = false
            for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
                if (WebRtcCallService::class.java.name == service.service.className) {
                    if (service.foreground) {
                        isAppInForeground = true
                        break
                    }
                }
            }


            if (isAppInForeground) {
                val notification = buildIncomingCallNotification(
                    CallUtils.callType,
                    CallUtils.callDirection ?: "incoming_call",
                    CallUtils.callerId
                )
                notificationManager?.notify(123456799, notification)
                notificationManager?.cancel(123456799)
            } else {
                notificationManager?.cancel(123456799)
            }
            // Re-posting from inside run is what repeats the tick once a second.
            mainHandler?.postDelayed(this, 1000)
        }
    }
    /**
     * Each timeout is one fixed object, so removeCallbacks can cancel exactly the pending
     * instance; the integer picks the branch in ActionRunnable.run.
     */
    private val outgoingCallTimeout: Runnable = ActionRunnable(this, 0)
    private val callAckTimeout: Runnable = ActionRunnable(this, 1)
    private val incomingAvailabilityTimeout: Runnable = ActionRunnable(this, 2)
    private val reconnectTimeout: Runnable = ActionRunnable(this, 3)
    private val incomingCallTimeout: Runnable = ActionRunnable(this, 4)
    /**
     * Registered on the application context in onCreate and unregistered through the same context
     * in onDestroy.
     */
    private var volumeAndScreenReceiver: BroadcastReceiver? = null
    /**
     * A bound client shows the call itself, so both call notifications are cancelled and
     * foreground status is dropped; onUnbind restores them.
     */
    override fun onBind(intent: Intent): IBinder {
        unbound = false
        notificationManager?.cancel(123456799)
        notificationManager?.cancel(876543220)
        stopForeground(true)
        configurationChanged = false
        return localBinder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationChanged = true
    }

    /**
     * HandlerThread.getLooper waits until the started thread has its looper, so the thread must be
     * started before serviceHandler is built; every queued action depends on that handler.
     */
    override fun onCreate() {
        val thread = HandlerThread("WebRtcCallService")
        thread.start()
        val looper = thread.looper
        serviceHandler = ServiceHandler(looper)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Both builders post to this same channel
        // id, and IMPORTANCE_HIGH is what lets the call notifications show as heads-up alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: CharSequence = getString(com.norvofen.R.string.app_name)
            val notificationChannel = NotificationChannel(
                "messanger_calling_notification4", channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
        intentFilter.addAction("android.intent.action.SCREEN_OFF")

        // Pressing a volume key or turning the screen off silences the ringing through
        // CallAudioManager.stop, but only while the current call is incoming.
        volumeAndScreenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null && (intent.action.equals("android.media.VOLUME_CHANGED_ACTION") || intent.action == "android.intent.action.SCREEN_OFF")) {
                    if ("incoming_call" == callDirection)
                        CallAudioManager.getInstance(context).stop()
                }
            }
        }
        applicationContext.registerReceiver(volumeAndScreenReceiver, intentFilter)
        this.mainHandler = Handler()
        // The audio manager is started for the whole service life; its device-change events are
        // relayed to screens as AUDIO_DEVICE_CHANGED until disconnectCall clears the events
        // listener.
        CallAudioManager.getInstance(this).start()
        CallAudioManager.getInstance(this).events = object :
            CallAudioManager.AudioManagerEvents {
            override fun onAudioDevicesChanged() {
                broadcastCallEvent("AUDIO_DEVICE_CHANGED")
            }
        }

    }

    /**
     * Starting unbound means any action handled before a screen binds will launch CallActivity by
     * itself.
     */
    init {
        this.unbound = true
    }

    companion object {

        /**
         * Routes any action name through onStartCommand into ServiceHandler, so callbacks on
         * WebRtcClient threads get handled on the service's own thread.
         */
        fun sendCallAction(context: Context, dispatch: String?) {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append("Call action is ")
                .append(dispatch)
            val intent = Intent(context, WebRtcCallService::class.java)
            intent.putExtra("extra_action", dispatch)
            context.startService(intent)
        }

        @JvmStatic
        fun sendVideoMuteAction(context: Context, isMute: Boolean) {
            CallUtils.isMuted = isMute
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" - ")
                .append("Send call video mute action ")
            val intent = Intent(context, WebRtcCallService::class.java)
            intent.putExtra("extra_action", "SET_MUTE_VIDEO")
            intent.putExtra("extra_boolean_value", isMute)
            context.startService(intent)
        }

        @JvmStatic
        fun startOutgoingCall(context: Context, peer: Peer?, callType: String?) {
            try {
                val aClass = CallService::class.java
                if (MessengerApplication.isCallServiceRunning(context)) {

                    Toast.makeText(context, "You are already in a call.", Toast.LENGTH_SHORT).show()
                    return
                }
            } catch (ignore: ClassNotFoundException) {
            }
            // The Intent is built inside a main-thread coroutine because CallUtils.getPeer may be
            // needed to complete the peer first.
            MainScope().launch {
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" ")
                    .append("START OUTGOING CALL")
                var callPeer = peer
                // A peer without a user name is replaced by the full record looked up by JID; a
                // null peer stays null, and MAKE_CALL then leaves the peer field unset.
                if (callPeer != null && (callPeer.userName == null || callPeer.userName!!.isEmpty())) {
                    callPeer = CallUtils.getPeer(peer?.jid)
                }
                val intent = Intent(context, WebRtcCallService::class.java)
                intent.putExtra("extra_action", "MAKE_CALL")
                intent.putExtra("caller_id", peer?.jid)
                intent.putExtra("call_peer", callPeer)
                intent.putExtra("extra_call_type", callType)
                intent.putExtra("extra_call_direction", "outgoing_call")
                if ("audio" == callType) {
                    MessangerHelper.init().logEvent("msg_call_placed_audio")
                } else {
                    MessangerHelper.init().logEvent("msg_call_placed_video")
                }
                context.startService(intent)
            }
        }

        @JvmStatic
        fun startIncomingCall(
            context: Context, remoteUserId: String?, callType: String?, callerDevice: String?,
            socketId: String?, callStatusMessage: String?, callId: String?
        ) {
            MainScope().launch {
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" - ")
                    .append("Sending call message")
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" - ")
                    .append("Call status is")
                    .append("-")
                    .append(callStatusMessage)
                val intent = Intent(context, WebRtcCallService::class.java)
                intent.putExtra("extra_action", "CALL_MESSAGE_RECEIVED")
                intent.putExtra("caller_id", remoteUserId)
                intent.putExtra("socket_id", socketId)
                intent.putExtra("call_status_message", callStatusMessage)
                intent.putExtra(
                    "extra_call_type",
                    callType
                )
                intent.putExtra("call_id", callId)
                intent.putExtra(
                    "extra_call_direction",
                    "incoming_call"
                )
                intent.putExtra("caller_device", callerDevice)
                intent.putExtra("is_carbon", false)
                intent.putExtra("call_peer", CallUtils.getPeer(remoteUserId))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra("extra_is_foreground_service", true)
                    ServiceUtils.startForegroundService(context, intent)
                } else {
                    context.startService(intent)
                }
            }
        }
    }

    /**
     * Drops queued actions, stops the handler thread, cancels running coroutines and unregisters
     * the volume/screen receiver, in that order.
     */
    override fun onDestroy() {
        serviceHandler?.removeCallbacksAndMessages(null)
        serviceHandler?.looper?.quitSafely()
        coroutineContext.cancel(CancellationException("WebRtcCallService Destroyed"))
        applicationContext.unregisterReceiver(volumeAndScreenReceiver)
    }

    /**
     * A screen returning while a timeout was pending gets the stored "Outgoing call timeout"
     * status replayed, and an active unmuted video call resumes camera capture (false means
     * start), undoing what onUnbind paused.
     */
    override fun onRebind(intent: Intent) {
        unbound = false
        stopForeground(true)
        notificationManager?.cancel(123456799)
        notificationManager?.cancel(876543220)
        configurationChanged = false
        if (CallUtils.pendingText == "Outgoing call timeout") {
            broadcastCallStatus("Outgoing call timeout")
        }
        if (CallUtils.isVideoCall() && CallUtils.isCallActive &&
            !CallUtils.isMuted
        ) {
            val captureIntent = Intent(this, WebRtcCallService::class.java)
            captureIntent.putExtra("extra_action", "SET_VIDEO_CAPTURE")
            captureIntent.putExtra("extra_boolean_value", false)
            startService(captureIntent)
        }
        super.onRebind(intent)
    }

    /**
     * Every start command becomes one Message whose obj is the Intent, so actions run one at a
     * time and in arrival order; START_NOT_STICKY keeps the system from recreating the service
     * after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        intent.getStringExtra("extra_action")
        val message = serviceHandler?.obtainMessage()
        if (message != null) {
            message.arg1 = startId
            message.obj = intent
            serviceHandler?.sendMessage(message)
        }
        return START_NOT_STICKY
    }

    /**
     * Runs only while CallUtils marks a call as started (speaker or camera flag set by startCallUi
     * or CALL_AGAIN). Returning true makes the system call onRebind when a screen binds again.
     */
    override fun onUnbind(intent: Intent): Boolean {
        unbound = true
        if (CallUtils.isSpeakerOn || CallUtils.isCameraOn) {
            // An unbind after a configuration change, during an active call, or on a non-incoming
            // call gets the ongoing notification with its hang-up action; only a ringing incoming
            // call falls to the else branch.
            if (configurationChanged || CallUtils.isCallActive ||
                callDirection != "incoming_call"
            ) {
                val isIncomingCall = callDirection == "incoming_call"
                if (isIncomingCall) {
                    // Example: incoming audio call on API 26+, still unanswered, screen rotated
                    // then left: the service goes foreground with the ongoing notification. Older
                    // APIs or answered calls instead post it under id 876543220 after removing id
                    // 123456799.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !CallUtils.isCallActive) {
                        startForeground(
                            123456799, buildOngoingCallNotification(
                                callType, "incoming_call",
                                endUserJid
                            )
                        )
                    } else {
                        notificationManager?.cancel(123456799)
                        notificationManager?.let {
                            it.notify(
                                876543220,
                                buildOngoingCallNotification(
                                    CallUtils.callType ?: "audio",
                                    CallUtils.callDirection ?: "incoming_call",
                                    CallUtils.callerId ?: ""
                                )
                            )
                        }
                    }
                } else {
                    // Example: outgoing video call still ringing when the user leaves the app: the
                    // ongoing notification with hang-up is posted under id 876543220.
                    if (CallUtils.isCallActive || callDirection == "outgoing_call") {
                        notificationManager?.cancel(123456799)
                        notificationManager?.let {
                            it.notify(
                                876543220,
                                buildOngoingCallNotification(
                                    CallUtils.callType ?: "audio",
                                    CallUtils.callDirection ?: "incoming_call",
                                    CallUtils.callerId ?: ""
                                )
                            )
                        }
                    } else {
                        stopForeground(true)
                        notificationManager?.cancel(876543220)
                        notificationManager?.let {
                            it.notify(
                                876543220,
                                buildOngoingCallNotification(
                                    CallUtils.callType ?: "audio",
                                    CallUtils.callDirection ?: "incoming_call",
                                    CallUtils.callerId ?: ""
                                )
                            )
                        }
                    }
                }
            } else {
                // A ringing incoming call with no screen keeps the service in the foreground with
                // the answer/decline notification.
                val notification = buildIncomingCallNotification(
                    CallUtils.callType,
                    CallUtils.callDirection ?: "incoming_call",
                    CallUtils.callerId
                )
                startForeground(123456799, notification)
            }
        }
        // Camera capture is stopped (true means stop) while no screen shows the video; onRebind
        // restarts it.
        if (CallUtils.isVideoCall() && CallUtils.isCallActive && !CallUtils.isMuted) {
            val captureIntent = Intent(this, WebRtcCallService::class.java)
            captureIntent.putExtra("extra_action", "SET_VIDEO_CAPTURE")
            captureIntent.putExtra("extra_boolean_value", true)
            startService(captureIntent)
        }
        return true
    }

    /**
     * Builds the answer/decline notification, or once the call is active a duration title plus an
     * "ongoing call with" line. Tapping, full-screen launch, decline and swipe-away all route back
     * as CallActivity or DENY_CALL/ANSWER_CALL Intents.
     */
    private fun buildIncomingCallNotification(
        callType: String?,
        callDirection: String,
        callerId: String?
    ): Notification {
        val intent = Intent()
        var text: String? = ""

        if (::peer.isInitialized) {
            text = peer.userName
        }
        val callTypeDisplayName: String = if ("audio" == callType) {
            LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_audio_call)
        } else {
            LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_video_call)
        }

        val subText: String
        if (!CallUtils.isCallActive) {
            subText = String.format(
                LanguageUtility.getLocalizedString(
                    this,
                    com.norvofen.R.string.message_incoming_call_from
                ), callTypeDisplayName
            )
        } else {
            // Replacing "%d" with "%s" lets the localized template take the two String arguments,
            // the call type name and the peer's name.
            notificationTextBuilder.setLength(0)
            subText = notificationTextBuilder.append(
                String.format(
                    LanguageUtility.getLocalizedString(
                        this,
                        com.norvofen.R.string.message_ongoing_call_with
                    ).replace("%d", "%s"), callTypeDisplayName, peer.userName
                )
            ).toString()
            text = LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_call_duration) + callDurationText
        }
        intent.setClass(this, CallActivity::class.java)
        intent.putExtra("extra_call_direction", callDirection)
        if ("audio" == callType) {
            // Audio calls prefer endUserJid when it is set; video calls on Android 10+ always use
            // the callerId argument.
            intent.putExtra("caller_id", if (::endUserJid.isInitialized) endUserJid else callerId)
        } else if ("video" == callType) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent.putExtra("caller_id", callerId)
            } else {
                intent.putExtra("caller_id", if (::endUserJid.isInitialized) endUserJid else callerId)
            }
        }
        intent.putExtra("extra_started_from_notification", true)

        val contentIntent: PendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val denyIntent = Intent(this, WebRtcCallService::class.java)
        denyIntent.putExtra("extra_action", "DENY_CALL")

        // Service PendingIntents for the same class compare equal regardless of extras, so the
        // distinct request codes (1 decline, 0 answer, 2 hang-up) keep FLAG_UPDATE_CURRENT from
        // overwriting one action with another.
        val deleteIntent = PendingIntent.getService(
            this,
            1,
            denyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val answerIntent = Intent(this, WebRtcCallService::class.java)
        answerIntent.putExtra("extra_action", "ANSWER_CALL")

        val answerPendingIntent = PendingIntent.getService(
            this,
            0,
            answerIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder =
            NotificationCompat.Builder(this, "messanger_calling_notification4")

        notificationBuilder.setFullScreenIntent(contentIntent, true)
        // The delete intent is also DENY_CALL, so swiping the notification away declines the call
        // just like the decline button.
        notificationBuilder.setDeleteIntent(deleteIntent)
        notificationBuilder.setContentTitle(text)
        notificationBuilder.setContentText(subText)
        notificationBuilder.setTicker("Notification!")
        notificationBuilder.setOngoing(true)
        // Reposting with the same id for duration updates does not sound or vibrate again.
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)

        notificationBuilder.setSmallIcon(if ("audio" == callType) com.norvofen.R.drawable.parewa_ic_call_black_24dp else com.norvofen.R.drawable.parewa_ic_videocam_black_24dp)

        notificationBuilder.setWhen(System.currentTimeMillis())

        notificationBuilder.addAction(
            com.norvofen.R.drawable.parewa_ic_baseline_call_end_40px,
            LanguageUtility.getLocalizedString(this, com.norvofen.R.string.parewa_call_decline),
            deleteIntent
        )

        notificationBuilder.addAction(
            com.norvofen.R.drawable.parewa_ic_baseline_call_40px,
            LanguageUtility.getLocalizedString(this, com.norvofen.R.string.parea_accept),
            answerPendingIntent
        )

        notificationBuilder.color = ContextCompat.getColor(
            applicationContext,
            com.norvofen.jyotish_call.R.color.messanger_green_color
        )
        return notificationBuilder.build()
    }

    /**
     * Builds the hang-up notification shown while a call is in progress without a bound screen;
     * the content intent reopens CallActivity with the call direction and caller id.
     */
    private fun buildOngoingCallNotification(
        callType: String,
        callDirection: String,
        callerId: String
    ): Notification {
        val intent = Intent()
        notificationTextBuilder.setLength(0)
        val callTypeName: String
        var text: String? = ""
        val callDurationText = if ((CallUtils.isCallActive)) (LanguageUtility.getLocalizedString(
            this,
            com.norvofen.R.string.message_call_duration
        )
                + this.callDurationText) else ""
        if (::peer.isInitialized) {
            text = peer.userName
        }
        intent.setClass(this, CallActivity::class.java)

        if ("audio" == callType) {
            intent.putExtra("extra_call_direction", callDirection)
            // Audio calls always pass endUserJid, so this builder expects MAKE_CALL or
            // CALL_MESSAGE_RECEIVED to have set it.
            intent.putExtra("caller_id", endUserJid)
            callTypeName = LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_audio_call)
        } else if ("video" == callType) {
            intent.putExtra("extra_call_direction", callDirection)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent.putExtra("caller_id", callerId)
            } else {
                intent.putExtra("caller_id", endUserJid)
            }
            callTypeName = LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_video_call)
        } else callTypeName = callType
        val titleBuilder = notificationTextBuilder.append(
            String.format(
                LanguageUtility.getLocalizedString(
                    this,
                    com.norvofen.R.string.message_ongoing_call_with
                ).replace("%d", "%s"), callTypeName, peer.userName
            )
        )
        intent.putExtra("extra_started_from_notification", true)

        val contentIntent: PendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The hang-up button queues LOCAL_HANGUP, which sends ENDED to the peer before tearing
        // down.
        val hungupIntent = Intent(this, WebRtcCallService::class.java)
        hungupIntent.putExtra("extra_action", "LOCAL_HANGUP")


        val hungupPendingIntent = PendingIntent.getService(
            this,
            2,
            hungupIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder =
            NotificationCompat.Builder(this, "messanger_calling_notification4")

        notificationBuilder.setContentIntent(contentIntent)
        notificationBuilder.setContentTitle(callDurationText)
        notificationBuilder.setContentText(titleBuilder)
        notificationBuilder.setContentTitle(text)

        notificationBuilder.setOngoing(true)
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

        notificationBuilder.setSmallIcon(if ("audio" == callType) com.norvofen.R.drawable.parewa_ic_call_black_24dp else com.norvofen.R.drawable.parewa_ic_videocam_black_24dp)
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.addAction(
            com.norvofen.R.drawable.parewa_ic_baseline_call_end_40px,
            LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_hung_up), hungupPendingIntent
        )
        notificationBuilder.color = ContextCompat.getColor(
            applicationContext,
            com.norvofen.jyotish_call.R.color.messanger_green_color
        )

        return notificationBuilder.build()
    }

    /**
     * Hands the service object to clients bound in the same process, which then read eglBase, the
     * video sinks and getPeer directly.
     */
    inner class LocalBinder : Binder() {
        val service: WebRtcCallService get() = this@WebRtcCallService
    }

    /**
     * SplitCompat.install makes code and resources of installed feature splits reachable from this
     * service; it falls back to the service itself when no base context is given.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if (base != null) {
            SplitCompat.install(base)
        } else {
            SplitCompat.install(this)
        }
    }


    /**
     * Runs on the service's HandlerThread. The first when handles call lifecycle actions and
     * returns; anything it does not match falls through to the media controls and then
     * handleVideoCaptureAction, where exceptions are logged rather than allowed to stop the
     * thread.
     */
    inner class ServiceHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            val intent = msg.obj as Intent
            // A missing action becomes "", which matches no branch and ends in
            // handleVideoCaptureAction without effect.
            when (intent.getStringExtra("extra_action") ?: "") {
                "CANCEL_CALL_AGAIN" -> {
                    disconnectCall()
                    return
                }
                "CALL_AGAIN" -> {
                    CallUtils.isBluetoothOn = false
                    CallUtils.isMuted = false
                    CallUtils.pendingText = ""

                    if (this@WebRtcCallService::endUserJid.isInitialized &&
                        this@WebRtcCallService::callType.isInitialized
                    )
                    {
                        // The speaker or camera flag marks a call as started, which onUnbind and
                        // CALL_MESSAGE_RECEIVED read as a call in progress.
                        if ("audio" == callType) {
                            CallUtils.isSpeakerOn = true
                        } else if ("video" == callType) {
                            CallUtils.isCameraOn = true
                        }
                        CallLogUtils.saveIncomingCallLog(endUserJid, callType)
                        startCalling(CallUtils.outgoingCallerId ?: "")
                    }
                    else
                    {
                        disconnectCall()
                    }
                    return
                }
                "PERMISSION_DENIED" -> {
                    disconnectCall()
                    broadcastCallEvent("PERMISSION_DENIED")
                    return
                }

                "MAKE_CALL" -> {
                    // MAKE_CALL serves both directions: outgoing calls come from
                    // startOutgoingCall, incoming ones are re-queued by CALL_MESSAGE_RECEIVED with
                    // the caller's socket id in "socket_id".
                    callType = intent.getStringExtra("extra_call_type") ?: ""
                    callDirection = intent.getStringExtra("extra_call_direction")
                    endUserJid = intent.getStringExtra("caller_id") ?: ""
                    val remoteUser =
                        intent.getSerializableExtra("call_peer")
                    if (remoteUser != null)
                        peer = remoteUser as Peer
                    val socketId = intent.getStringExtra("socket_id")
                    val sessionId = intent.getStringExtra("call_id")
                    val callerDevice = intent.getStringExtra("caller_device")
                    CallUtils.callDirection = callDirection ?: "incoming_call"
                    if (!this@WebRtcCallService::callType.isInitialized) {
                        callType = "audio"
                    }
                    CallUtils.callType = callType
                    CallUtils.callSessionId = sessionId
                    // For incoming calls CallUtils.callerName stores the caller's socket id, which
                    // later signalling replies are sent to. If the caller does not reach
                    // onPeerHangup within 10 s, action 2 tears the call down.
                    if ("incoming_call" == callDirection) {
                        CallUtils.callerId = endUserJid
                        CallUtils.receiverId = SharedPreferenceManager.instance.getCurrentUserJid()
                        CallUtils.callerName = socketId
                        CallUtils.callerDevice = callerDevice
                        serviceHandler?.postDelayed(
                            incomingAvailabilityTimeout,
                            10000L
                        )
                    } else {
                        // Outgoing calls open the call screen at once; ringing starts once the
                        // client reports its socket id.
                        CallUtils.callerId = SharedPreferenceManager.instance.getCurrentUserJid()
                        CallUtils.receiverId = endUserJid
                        startCallUi()
                    }
                    // Clears the per-call guards so this call can tear down and send ENDED once
                    // more.
                    disconnecting.set(false)
                    endCallSent = false
                    // The first call builds a client; in the shown code the call proceeds from
                    // onSocketIdAssigned once the client reports its socket id. With a client
                    // already present, the call starts directly with the stored socket id.
                    if (webRtcClient == null) {
                        eglBase = EglBase.create()
                        val parameters = PeerConnectionParameters()
                        parameters.videoCallEnabled = true
                        parameters.audioCodec = CallUtils.callType
                        parameters.videoHeight = 360
                        parameters.videoWidth = 640
                        parameters.videoStartBitrate = 30
                        parameters.videoCodec = "VP9"
                        webRtcClient = WebRtcClient(
                            this@WebRtcCallService,
                            System.getProperty("chat.signalling.url") ?: SharedPreferenceManager.instance.getString("signalServerDomain"),
                            parameters,
                            applicationContext,
                            eglBase, WebRtcUtils.getIceServers()
                        )
                    } else {
                        webRtcClient!!.startCall(CallUtils.callerName, callType)
                    }
                    return
                }
                "CALL_MESSAGE_RECEIVED" -> {
                    // If MessengerApplication reports a call service already running, this service
                    // stops itself and the signal is dropped; a ClassNotFoundException from that
                    // check is ignored.
                    var alreadyInCall = false
                    try {
                        val aClass = CallService::class.java
                        if (MessengerApplication.isCallServiceRunning(this@WebRtcCallService)) {
                            Toast.makeText(
                                this@WebRtcCallService, "You are already in a call.",
                                Toast.LENGTH_SHORT
                            ).show()
                            alreadyInCall = true
                        }
                    } catch (ignore: ClassNotFoundException) {
                    }
                    if (alreadyInCall) {
                        stopForeground(true)
                        stopSelf()
                        return
                    }
                    val callType = intent.getStringExtra("extra_call_type")
                    val callDirection = intent.getStringExtra("extra_call_direction")
                    val callerId = intent.getStringExtra("caller_id")
                    val socketId = intent.getStringExtra("socket_id")
                    val callStatusMessage = intent.getStringExtra("call_status_message")
                    val callerDevice = intent.getStringExtra("caller_device")
                    val callId = intent.getStringExtra("call_id")
                    val peer = intent.getSerializableExtra("call_peer")
                    // callType and endUserJid are only filled when unset, so a signal arriving
                    // during a call leaves the current call's values in place.
                    if (!this@WebRtcCallService::callType.isInitialized) {
                        this@WebRtcCallService.callType = callType ?: ""
                    }
                    if (!this@WebRtcCallService::endUserJid.isInitialized) {
                        endUserJid = callerId ?: ""
                    }

                    // A started call (speaker or camera flag set) keeps its peer; otherwise the
                    // peer comes from the Intent, or from a lookup by caller id.
                    if (CallUtils.isCameraOn || CallUtils.isSpeakerOn) {
                        // The call in progress keeps its peer.
                    } else if (peer != null) {
                        this@WebRtcCallService.peer = peer as Peer
                    } else {
                        this@WebRtcCallService.peer = CallUtils.getPeer(callerId)
                    }
                    // A new CALLING signal during a started call gets ENGAGED back on the new
                    // caller's socket and is stored as a missed call and a call log; otherwise it
                    // is re-queued as an incoming MAKE_CALL with the same details.
                    if (callStatusMessage == "CALLING" &&
                        callDirection == "incoming_call"
                    ) {
                        // A fresh log buffer starts for each incoming call.
                        WebRtcClient.logBuffer = StringBuilder()
                        val callType = callType ?: ""
                        val callerId = callerId ?: ""
                        val senderId = socketId ?: ""
                        val callerDeviceName = callerDevice ?: ""
                        val callId = callId ?: ""
                        if (CallUtils.isCameraOn || CallUtils.isSpeakerOn) {
                            sendCallStatusToSocket("ENGAGED", senderId)
                            createMissedCallNotification()
                            CallLogUtils.saveOutgoingCallLog(callerId, callType, callId)
                        } else {
                            WebRtcClient.logBuffer.append("\n")
                                .append("LOG - ")
                                .append(" ")
                                .append("INCOMING CALL")
                            val makeCallIntent = Intent(this@WebRtcCallService, WebRtcCallService::class.java)
                            makeCallIntent.putExtra("extra_action", "MAKE_CALL")
                            makeCallIntent.putExtra("caller_id", callerId)
                            makeCallIntent.putExtra("extra_call_type", callType)
                            makeCallIntent.putExtra("extra_call_direction", "incoming_call")
                            makeCallIntent.putExtra("caller_device", callerDeviceName)
                            makeCallIntent.putExtra("socket_id", senderId)
                            makeCallIntent.putExtra("call_id", callId)
                            makeCallIntent.putExtra("call_status_message", callStatusMessage)
                            startService(makeCallIntent)
                        }
                    } else if (callStatusMessage == "ENDED") {
                        val callType = callType ?: ""
                        val callerDevice = callerDevice ?: ""
                        val defaultCallerDevice = CallUtils.callerDevice
                        if (!this@WebRtcCallService::callType.isInitialized) {
                            this@WebRtcCallService.callType = callType
                        }
                        // ENDED only counts when it matches the current call's type and the caller
                        // device stored in CallUtils. Example: during a video call, an ENDED for
                        // an audio call is ignored.
                        if (callType == this@WebRtcCallService.callType
                            && callerDevice == defaultCallerDevice
                        ) {
                            // The pending 3 s reconnect timeout is removed first so it cannot fire
                            // a second teardown; the hang-up itself runs as a separately queued
                            // REMOTE_HANGUP action.
                            mainHandler?.removeCallbacks(reconnectTimeout)

                            sendCallAction(this@WebRtcCallService, "REMOTE_HANGUP")
                        }
                    } else if (callStatusMessage == "RECONNECT") {
                        // The stored caller socket id changes only for the same caller device,
                        // while the client's current peer id and the RECONNECT reply always use
                        // the new socket id.
                        val newSocketId = socketId ?: ""
                        val callerDevice = callerDevice ?: ""
                        val storedCallerDevice = CallUtils.callerDevice
                        if (callerDevice == storedCallerDevice) {
                            CallUtils.callerName = newSocketId
                        }
                        webRtcClient?.currentPeerId = socketId
                        sendCallStatusToSocket("RECONNECT", socketId ?: "")
                    }
                    return
                }
                "ANSWER_CALL" -> {
                    // Answering requires RECORD_AUDIO for audio calls and both RECORD_AUDIO and
                    // CAMERA for video calls, plus an existing client. Answering also stops the
                    // ringing and sets isCallAttended, which makes onPeerHangup return early and
                    // keeps REMOTE_HANGUP from logging a missed call.
                    if ((this@WebRtcCallService::callType.isInitialized && callType == "audio" &&
                                MediaPermissions.isPermissionGranted(
                                    this@WebRtcCallService,
                                    "android.permission.RECORD_AUDIO"
                                )) ||
                        (callType == "video" &&
                                MediaPermissions.isPermissionGranted(
                                    this@WebRtcCallService,
                                    "android.permission.RECORD_AUDIO"
                                ) && MediaPermissions.isPermissionGranted(
                            this@WebRtcCallService,
                            "android.permission.CAMERA"
                        ))
                    ) {
                        val socketId: String = CallUtils.callerName
                        if (webRtcClient != null) {
                            webRtcClient!!.answer(socketId, callType)
                            AppUtils.logMessage("WebRtcCallService", "answer() callerId -> $socketId")
                            sendCallStatusToSocket("ATTEND", socketId)
                            CallAudioManager.getInstance(this@WebRtcCallService).stop()
                            webRtcClient?.setupCamera()
                            CallUtils.isCallAttended = true
                        }
                    }
                    // With no screen bound (answered from the notification) CallActivity is
                    // opened, whether or not the answer above went through.
                    if (callType == "audio" && unbound) {
                        val callScreenIntent = Intent(this@WebRtcCallService, CallActivity::class.java)
                        callScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        callScreenIntent.putExtra("caller_id", (endUserJid))
                        callScreenIntent.putExtra("extra_call_direction", (callDirection))
                        callScreenIntent.putExtra("caller_device", CallUtils.callerDevice)
                        callScreenIntent.putExtra("chat_peer", getPeer())
                        startActivity(callScreenIntent)
                    } else if (callType == "video" && unbound) {
                        val callScreenIntent = Intent(this@WebRtcCallService, CallActivity::class.java)
                        callScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        callScreenIntent.putExtra("caller_id", (endUserJid))
                        callScreenIntent.putExtra("extra_call_direction", (callDirection))
                        callScreenIntent.putExtra("caller_device", CallUtils.callerDevice)
                        callScreenIntent.putExtra("chat_peer", getPeer())
                        startActivity(callScreenIntent)
                    }
                    if (this@WebRtcCallService::callType.isInitialized && "audio" == CallUtils.callType) {
                        MessangerHelper.init().logEvent("msg_call_received_audio")
                    } else {
                        MessangerHelper.init().logEvent("msg_call_received_video")
                    }
                    return
                }
                "LOCAL_HANGUP" -> {
                    // ENDED must go out before disconnectCall clears webRtcClient, since
                    // sendCallStatusToSocket does nothing without a client.
                    notifyCallEnded()
                    disconnectCall()
                    broadcastCallEvent("LOCAL_HANGUP")
                    return
                }
                "REMOTE_HANGUP" -> {
                    // An incoming call hung up before it was active or attended, from the caller
                    // this service holds, is stored as a missed call with a log under the
                    // generated session id.
                    if (CallUtils.callDirection == "incoming_call" &&
                        !CallUtils.isCallActive && !CallUtils.isCallAttended
                    ) {
                        if (this@WebRtcCallService::endUserJid.isInitialized &&
                            CallUtils.callerId == endUserJid
                        ) {
                            createMissedCallNotification()
                            val callLogPeerId = endUserJid
                            val type = callType
                            CallLogUtils.saveOutgoingCallLog(
                                callLogPeerId, type, CallUtils.generateSessionId(
                                    callLogPeerId
                                )
                            )
                        }
                    }
                    disconnectCall()
                    broadcastCallEvent("REMOTE_HANGUP")
                    return
                }
                "REMOTE_BUSY" -> {
                    // Plays the busy tone for 1000 ms, tears down, and tells the user by toast and
                    // by the REMOTE_BUSY event.
                    CallAudioManager.getInstance(this@WebRtcCallService).toneGenerator!!
                        .startTone(ToneGenerator.TONE_SUP_BUSY, 1000)
                    disconnectCall()
                    val busyMsgText = LanguageUtility.getLocalizedString(
                        this@WebRtcCallService,
                        com.norvofen.R.string.message_user_busy
                    )
                    showToast(busyMsgText)
                    broadcastCallEvent("REMOTE_BUSY")
                    return
                }
                "DENY_CALL" -> {
                    disconnectCall()
                    broadcastCallEvent("DENY_CALL")
                    return
                }
            }
            val action = intent.getStringExtra("extra_action") ?: ""
            try {
                when (action) {
                    "SET_SPEAKER" -> {
                        val isSpeakerOn = intent.getBooleanExtra("extra_boolean_value", false)
                        // Sets the platform speakerphone flag directly on the audio manager, with
                        // no change to CallUtils.
                        CallAudioManager.getInstance(this@WebRtcCallService).audioManager.isSpeakerphoneOn =
                            isSpeakerOn
                        return
                    }
                    "SET_MUTE_AUDIO" -> {
                        val isMute = intent.getBooleanExtra("extra_boolean_value", false)
                        if (webRtcClient != null) {
                            // The flag means muted, so true disables the local audio track and
                            // false enables it.
                            webRtcClient!!.setAudioEnabled(!isMute)
                        }
                        return
                    }
                    "SET_MUTE_VIDEO" -> {
                        // On a video call true disables the video track; while the call is still
                        // ringing it also switches to an audio call by stopping capture and
                        // setting CallUtils.callType to "audio". On an audio call the value goes
                        // to setVideoCallEnabled.
                        val isVideoStopped = intent.getBooleanExtra("extra_boolean_value", false)
                        if (CallUtils.callType == "video") {
                            if (webRtcClient != null) {
                                webRtcClient!!.setVideoEnabled(!isVideoStopped)
                            }
                            if (CallUtils.isRinging) {
                                broadcastCallEvent("CHANGE_TO_AUDIO_CALL")
                                CallUtils.isRinging = false
                                if (webRtcClient != null) {
                                    webRtcClient!!.stopVideoCapture()
                                    CallUtils.callType = "audio"
                                }
                            }
                        } else {
                            setVideoCallEnabled(isVideoStopped)
                        }
                        return
                    }
                    "SWITCH_CAMERA" -> {
                        if (webRtcClient != null) {
                            webRtcClient!!.switchCamera()
                        }
                        return
                    }
                }
                handleVideoCaptureAction(intent, action)
            } catch (e: Exception) {
                LogMessage.logError(e)
            }
        }
    }

    /**
     * Called when the peer accepts a switch to video: with no screen bound it opens CallActivity
     * flagged as an accepted conversion and marks the call as video; otherwise the bound screen
     * gets the ACTION_VIDEO_CALL_CONVERSION_ACCEPTED event.
     */
    override fun onPeerReady() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onVideoMuted")
        if (unbound) {
            val callScreenIntent = Intent(this@WebRtcCallService, CallActivity::class.java)
            callScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            callScreenIntent.putExtra("caller_id", endUserJid)
            callScreenIntent.putExtra("extra_call_direction", callDirection)
            callScreenIntent.putExtra("caller_device", CallUtils.callerDevice)
            callScreenIntent.putExtra("chat_peer", getPeer())
            callScreenIntent.putExtra("accepted_video_request_when_app_is_in_backgroudn", true)
            callScreenIntent.putExtra("extra_call_event", "ACTION_VIDEO_CALL_CONVERSION_ACCEPTED")
            startActivity(callScreenIntent)
            CallUtils.callType = "video"
        } else {
            broadcastCallEvent("ACTION_VIDEO_CALL_CONVERSION_ACCEPTED")
        }
    }

    /**
     * The argument carries the "video stopped" flag from SET_MUTE_VIDEO and is only acted on
     * during an active call. Example: on an active audio call not on hold, false starts capture
     * and tells the peer video is on; true stops it and tells the peer video is off.
     */
    private fun setVideoCallEnabled(enable: Boolean) {
        if (CallUtils.isCallActive) {
            // While on hold only the video track is toggled; a ringing call also leaves hold and
            // switches back to audio.
            if (CallUtils.isHoldActive) {
                if (webRtcClient != null)
                    webRtcClient!!.setVideoEnabled(!enable)

                if (CallUtils.isRinging) {
                    CallUtils.isHoldActive = false
                    broadcastCallEvent("CHANGE_TO_AUDIO_CALL")
                    CallUtils.isRinging = false
                }
            } else {
                if (!enable) {
                    if (webRtcClient != null) {
                        webRtcClient!!.startVideoCapture()
                        webRtcClient!!.notifyVideoEnabled(true)
                    }
                } else {
                    if (webRtcClient != null) {
                        webRtcClient!!.stopVideoCapture()
                        webRtcClient!!.notifyVideoEnabled(false)
                    }
                    if (CallUtils.isRinging) {
                        broadcastCallEvent("CHANGE_TO_AUDIO_CALL")
                    }
                }
            }
        }
    }

    /**
     * SET_VIDEO_CAPTURE true stops capture and false starts it, as onUnbind and onRebind send.
     * CALL_REQUEST_RESPONSE takes the decision from the "REQUEST_ACCEPTED" preference, not from
     * the Intent, so the sender must store it before queuing the action.
     */
    private fun handleVideoCaptureAction(intent: Intent, action: String) {
        try {
            if ("SET_VIDEO_CAPTURE" == action) {
                val isVideoStopped = intent.getBooleanExtra("extra_boolean_value", false)
                if (isVideoStopped) {
                    if (webRtcClient != null) {
                        webRtcClient!!.stopVideoCapture()
                    }
                } else {
                    if (webRtcClient != null) {
                        webRtcClient!!.startVideoCapture()
                    }
                }
            } else if ("CALL_REQUEST_RESPONSE" == action) {
                val isCallRequestAccepted = SharedPreferenceManager.instance.getBoolean(
                    "REQUEST_ACCEPTED"
                )
                if (webRtcClient != null) {
                    if (isCallRequestAccepted) {
                        webRtcClient!!.startVideoCapture()
                        webRtcClient!!.sendCallRequestResponse(true)
                    } else {
                        webRtcClient!!.stopVideoCapture()
                        webRtcClient!!.sendCallRequestResponse(false)
                    }
                }
            }
        } catch (e: Exception) {
            LogMessage.logError(e)
        }
    }

    /**
     * initializes visibility required for video view
     */
    private fun startCallUi() {
        // New sinks for each call mean renderers from a previous call stop receiving frames. The
        // speaker and camera flags set below mark the call as started for onUnbind and
        // CALL_MESSAGE_RECEIVED.
        localVideoSink = ProxyVideoSink()
        remoteVideoSink = ProxyVideoSink()
        if (callType == "video") {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" ")
                .append("Call type is ")
                .append(callType)
            CallUtils.isCameraOn = true
            // Video calls default to the speakerphone and audio calls to the earpiece; the audio
            // manager is configured on the main thread.
            ThreadUtils.runOnMainThread(object : Runnable {
                override fun run() {
                    CallAudioManager.getInstance(this@WebRtcCallService).setDefaultAudioDevice("SpeakerPhone")
                }
            })
            // An incoming call on Android O+ is shown as a foreground answer/decline notification;
            // otherwise CallActivity opens in a new task and clears any existing one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                callDirection == "incoming_call"
            ) {
                notificationManager?.cancel(123456799)
                startForeground(
                    123456799,
                    buildIncomingCallNotification(callType, "incoming_call", endUserJid)
                )
            } else {
                val `in` = Intent(this, CallActivity::class.java)
                `in`.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                `in`.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                `in`.putExtra("caller_id", endUserJid)
                `in`.putExtra("extra_call_type", callType)
                `in`.putExtra(
                    "extra_call_direction", callDirection
                )
                `in`.putExtra("caller_device", CallUtils.callerDevice)
                startActivity(`in`)
            }
        } else if (callType == "audio") {
            CallUtils.isSpeakerOn = true
            ThreadUtils.runOnMainThread(object : Runnable {
                override fun run() {
                    CallAudioManager.getInstance(this@WebRtcCallService).setDefaultAudioDevice("Earpiece")
                }
            })
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                callDirection == "incoming_call"
            ) {
                startForeground(
                    123456799,
                    buildIncomingCallNotification(callType, "incoming_call", endUserJid)
                )
            } else {

                val `in` = Intent(this, CallActivity::class.java)
                `in`.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                `in`.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                `in`.putExtra("caller_id", endUserJid)
                `in`.putExtra("extra_call_type", callType)
                `in`.putExtra("extra_call_direction", callDirection)
                `in`.putExtra("caller_device", CallUtils.callerDevice)


                startActivity(`in`)
            }
        }
    }

    /**
     * Sends CALLING through the chat only when a network is available, prepares the camera, plays
     * the ringback and arms two timeouts. Example: no acknowledgement within 10 s fires action 1
     * even though 60 s remain; onIceCandidateReceived cancels the 10 s timeout, and CONNECTED
     * cancels both.
     */
    private fun startCalling(callId: String) {

        if (AppUtils.isNetworkAvailable(applicationContext)) {
            launch(specialCoroutineExceptionHandler) {
                sendCallApi("CALLING", callId)
            }
        }

        webRtcClient?.setupCamera()
        CallAudioManager.getInstance(this).playRingtone(false)
        mainHandler?.postDelayed(outgoingCallTimeout, 60000L)
        mainHandler?.postDelayed(callAckTimeout, 10000L)
        CallUtils.pendingText = "Connecting"
    }

    /**
     * broadcast for receiver to update status for call
     *
     * @param action
     */
    private fun broadcastCallEvent(action: String) {
        // Call events go out on this action with the "extra_call_event" extra; statuses use a
        // separate action in broadcastCallStatus. Both stay within the app's process.
        val intent = Intent("com.norvofen.CALL_STATUS_MESSAGE")
        intent.putExtra("extra_call_event", action)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun broadcastCallStatus(status: String) {
        // Receivers read the text from the "call_status" extra.
        val intent = Intent("com.norvofen.CALL_STATUS")
        intent.putExtra("call_status", status)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun showToast(message: String) {
        // Toasts are posted to the main thread because callers run on the HandlerThread or on
        // client callback threads.
        ThreadUtils.runOnMainThread(object : Runnable {
            override fun run() {
                Toast.makeText(
                    this@WebRtcCallService, message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * When the reconnected peer reports the stored caller device, its new socket id replaces
     * CallUtils.callerName; a message missing a field is logged and ignored.
     */
    override fun onSocketReconnected(message: JSONObject) {
        try {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" ")
                .append("onSocketReconnected ")
            val from = message.getString("from")
            val callerDevice = message.getJSONObject("payload").getString("callerDevice")
            if (callerDevice == CallUtils.callerDevice) {
                CallUtils.callerName = from
            }
        } catch (e: JSONException) {
            LogMessage.logError(e)
        }
    }

    /**
     * Leaves hold: clears the flag, stops the hold tone and tells screens with ON_RESUME.
     */
    override fun onSessionStarted() {
        val audioManager = CallAudioManager.getInstance(this)
        CallUtils.isOnHold = false
        audioManager.toneGenerator?.stopTone()
        broadcastCallStatus("ON_RESUME")
    }

    /**
     * Records the caller device from the payload only when the message comes from the client's
     * current peer id; messages from other senders change nothing.
     */
    override fun onRoomJoined(message: JSONObject) {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onCallAnswered ")
        try {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" ")
                .append("Call attended ")
            val from: String
            val callType: String
            from = message.getString("from")
            val payload = message.getJSONObject("payload")
            callType = payload.getString("callType")
            val callerDevice: String = payload.getString("callerDevice")
            val log = String.format(
                "Attended from :%s Call type : %s CallerDevice : %s", from, callType,
                callerDevice
            )
            if (from == webRtcClient?.currentPeerId) {
                CallUtils.callerDevice = callerDevice
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the call on hold: the waiting tone starts only on the first report, so repeats don't
     * restart it, while the status broadcast goes out each time.
     */
    override fun onRoomFull() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onHoldCall ")
        val audioManager = CallAudioManager.getInstance(this)
        if (!CallUtils.isOnHold) {
            CallUtils.isOnHold = true
            audioManager.toneGenerator!!.startTone(ToneGenerator.TONE_SUP_CALL_WAITING)
        }
        broadcastCallStatus("Call on hold")
    }

    /**
     * Starts ringing for an incoming call unless it was already answered. It swaps the 10 s
     * availability timeout for the 60 s ring timeout (action 4), tells the caller RECEIVED and
     * shows the call UI.
     */
    override fun onPeerHangup(message: JSONObject) {

        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onUserAvailable ")
        ThreadUtils.logThreadInfo()
        if (CallUtils.isCallAttended)
            return
        serviceHandler?.removeCallbacks(incomingAvailabilityTimeout)
        serviceHandler?.postDelayed(incomingCallTimeout, 60000L)
        sendCallStatusToSocket("RECEIVED", CallUtils.callerName)
        val audioManager = CallAudioManager.getInstance(this)
        val ringtoneUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

        // Stops any earlier ringtone before replacing the reference so two never play together.
        audioManager.ringtone?.stop()
        audioManager.ringtone =
            RingtoneManager.getRingtone(audioManager.appContext, ringtoneUri)

        // Without a default ringtone, the bundled tone loops through a MediaPlayer; otherwise the
        // system ringtone plays with alarm usage, so it follows the alarm volume.
        if (audioManager.ringtone == null) {
            audioManager.mediaPlayer = MediaPlayer.create(
                audioManager.appContext,
                com.norvofen.R.raw.norvofen_ring_tone
            )
            audioManager.mediaPlayer?.isLooping = true
            audioManager.mediaPlayer?.start()
        } else {
            audioManager.ringtone?.audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
            audioManager.ringtone?.play()

        }
        // The peer is looked up only when MAKE_CALL and CALL_MESSAGE_RECEIVED did not set one,
        // since getPeer and startCallUi's notification need it.
        if (!::peer.isInitialized)
            peer = CallUtils.getPeer(endUserJid)
        startCallUi()
        val callerDevice = CallUtils.callerDevice
        // A pending log row is inserted once per session id with state 0 and zero start and end
        // times; onStatusChanged later updates the same row when the call connects, and screens
        // refresh on "call_logs_refresh".
        val callId = CallUtils.generateSessionId(endUserJid)
        val callLogs: QueryBuilder<CallLogs> = ContusflyInitilizer.daoSession.queryBuilder(
            CallLogs::class.java
        )

        callLogs.where(CallLogsDao.Properties.CallId.eq(callId))
        val callLog = callLogs.build().unique()
        if (callLog == null) {
            val to = SharedPreferenceManager.instance.getCurrentUserJid()
            val updatedTime = System.currentTimeMillis()
            val newCallLog = CallLogs()
            newCallLog.setCallId(callId)
            newCallLog.setFromUser(endUserJid)
            newCallLog.setToUser(to)
            newCallLog.setCallType(callType)
            newCallLog.setCallerDevice(callerDevice)
            newCallLog.setStartTime(0L)
            newCallLog.setEndTime(0L)
            newCallLog.setCallState(0)
            newCallLog.setCallTime(updatedTime)
            newCallLog.setSynced(false)
            ContusflyInitilizer.daoSession.callLogsDao.insertOrReplace(newCallLog)
            LocalBroadcastManager.getInstance(ContusflyInitilizer.appcontext)
                .sendBroadcast(Intent("call_logs_refresh"))
        }

        // The analytics event follows CallUtils.callType, not this service's callType field.
        if ("audio" == CallUtils.callType) {
            MessangerHelper.init().logEvent("msg_incoming_call_audio")
        } else {
            MessangerHelper.init().logEvent("msg_incoming_call_video")
        }

    }

    override fun onAudioUnMuted() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onAudioUnMuted ")
        // Relays that the peer turned audio back on.
        broadcastCallEvent("REMOTE_AUDIO_UN_MUTE")
    }

    override fun onSocketIdAssigned(socketId: String) {

        // The first socket id starts the call: outgoing calls save a log, remember the id for
        // CALL_AGAIN and ring on the main thread; incoming calls start the client toward the
        // caller's socket. Any later id means the socket reconnected, so RECONNECT with the new id
        // goes out through the chat.
        if (!callReadyHandled) {
            callReadyHandled = true
            if (callDirection == "outgoing_call") {
                CallLogUtils.saveIncomingCallLog(endUserJid, callType)
                ThreadUtils.runOnMainThread(object : Runnable {
                    override fun run() {
                        CallUtils.outgoingCallerId = socketId
                        startCalling(socketId)
                        broadcastCallStatus("Connecting")
                    }
                })
            } else if (callDirection == "incoming_call") {
                if (webRtcClient != null) {
                    webRtcClient!!.startCall(CallUtils.callerName, callType)
                }
            }
        } else {
            if (webRtcClient != null && AppUtils.isNetworkAvailable(applicationContext)) {
                launch(specialCoroutineExceptionHandler) {
                    sendCallApi("RECONNECT", socketId)
                }
            }
        }
    }

    /**
     * call api used for web rtc methods as below
     *
     * @param status
     */
    private suspend fun sendCallApi(
        status: String,
        remoteUserId: String?
    ) {
        // A null remoteUserId falls back to CallUtils.callerId. The CallDetails carry the current
        // session id, the call type, "android" and the receiver, plus a fresh random UUID for each
        // message.
        withContext(Dispatchers.IO) {
            var callerId = remoteUserId
            if (remoteUserId == null) {
                callerId = CallUtils.callerId
            }
            val from = SharedPreferenceManager.instance.getCurrentUserJid()
            val callId = CallUtils.callSessionId
            // The call message goes to the peer through the chat (ChatService's "call" request).
            val intent = Intent(this@WebRtcCallService, ChatService::class.java).setAction("call")
            intent.putExtra("call_details", CallDetails(callerId, callId, status, callType, "android", "",
                CallUtils.receiverId, UUID.randomUUID().toString()))
            ChatOperationRequestHandler.dispatchRequest(this@WebRtcCallService, intent)
        }
    }

    /**
     * Like the ENDED branch of CALL_MESSAGE_RECEIVED, it queues REMOTE_HANGUP only when the call
     * type and caller device match the current call; malformed JSON is printed and ignored.
     */
    override fun onMessageReceived(message: JSONObject) {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onCallEnded ")
        val from: String
        var callType: String
        val callerDevice: String
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("Call Ended ")
        val defaultCallerDevice = CallUtils.callerDevice
        try {
            from = message.getString("from")
            val payload = message.getJSONObject("payload")
            callType = payload.getString("callType")
            callerDevice = payload.getString("callerDevice")
            val log = String.format(
                "Ended from :%s Call type : %s CallerDevice : %s", from, callType,
                callerDevice
            )
            if (callType == this.callType && callerDevice == defaultCallerDevice) {
                sendCallAction(this, "REMOTE_HANGUP")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * send call status to websocket
     *
     * @param status
     */
    private fun sendCallStatusToSocket(status: String, socketId: String) {
        // Does nothing without a client; each known status maps to one client send that carries
        // the current callType, and unknown statuses are ignored.
        if (webRtcClient != null) {
            AppUtils.logMessage("WebRtcCallService", "sendCallStatusToSocketId -- $status")
            when (status) {
                "ENGAGED" -> {
                    webRtcClient?.sendCallEngagedMessage(callType, socketId)
                }
                "RECONNECT" -> {
                    webRtcClient?.sendLastConnectionState(callType, socketId)
                }
                "RECEIVED" -> {
                    webRtcClient?.sendCallReceivedMessage(callType, socketId)
                }
                "BUSY" -> {
                    //  Peer is inside some other call message
                    webRtcClient?.sendCallBusyMessage(callType, socketId)
                }
                "ENDED" -> {
                    webRtcClient?.sendCallEndedMessage(callType, socketId)
                }
                "ATTEND" -> {
                    webRtcClient?.sendCallAttendedMessage(callType, socketId)
                }
            }
        }
    }

    /**
     * Any message with "from" and a payload holding callType and callerDevice queues REMOTE_BUSY;
     * a message missing any of them is logged and causes no action.
     */
    override fun onAnswerReceived(message: JSONObject) {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onCallBusy ")
        try {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" ")
                .append("Call Busy ")
            val from: String
            val callType: String
            val callerDevice: String
            from = message.getString("from")
            val payload = message.getJSONObject("payload")
            callType = payload.getString("callType")
            callerDevice = payload.getString("callerDevice")
            val log = String.format(
                "Busy from :%s Call type : %s CallerDevice : %s", from, callType,
                callerDevice
            )
            sendCallAction(this, "REMOTE_BUSY")
        } catch (e: JSONException) {
            LogMessage.logError(e)
        }
    }

    /**
     * The acknowledgement stores the sender's socket id as CallUtils.callerName, tells screens the
     * call is ringing and cancels the 10 s acknowledgement timeout, leaving the 60 s outgoing
     * timeout running.
     */
    override fun onIceCandidateReceived(message: JSONObject) {
        try {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" ")
                .append("Call Acknowledged ")
            val from: String
            val callType: String
            val callerDevice: String
            from = message.getString("from")
            val payload = message.getJSONObject("payload")
            callType = payload.getString("callType")
            callerDevice = payload.getString("callerDevice")
            CallUtils.callerName = from
            val log = String.format(
                "Ack from :%s Call type : %s CallerDevice : %s", from, callType,
                callerDevice
            )
            broadcastCallStatus("Ringing")
            mainHandler?.removeCallbacks(callAckTimeout)
        } catch (e: JSONException) {
            LogMessage.logError(e)
        }
    }

    /**
     * The track passed here is attached to localVideoSink on the main thread; a null sink means
     * startCallUi has not run and the track gets no sink.
     */
    override fun onAddRemoteStream(localStream: VideoTrack) {
        AppUtils.logMessage("WebRtcCallService", "onLocalStream()")
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onLocalStream ")
        ThreadUtils.runOnMainThread(object : Runnable {
            override fun run() {
                localVideoSink?.let { localStream.addSink(it) }
            }
        })
    }

    /**
     * The track passed here goes to remoteVideoSink. Three seconds later action 5 repeats "video
     * off" to the peer if the user had muted video, so the peer's screen matches this side.
     */
    override fun onLocalVideoTrack(remoteStream: VideoTrack) {
        AppUtils.logMessage("WebRtcCallService", "onAddRemoteStream()")
        ThreadUtils.runOnMainThread(object : Runnable {
            override fun run() {
                remoteVideoSink?.let { remoteStream.addSink(it) }
            }
        })
        serviceHandler?.postDelayed(ActionRunnable(this, 5), 3000)
    }

    /**
     * Marks a pending incoming request to switch to video and tells screens with
     * ACTION_VIDEO_CALL_REQUEST_CONVERSION; onCallEnded clears the same flag.
     */
    override fun onCameraSwitched() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onVideoMuted")
        CallUtils.setIncomingCall(true)
        broadcastCallEvent("ACTION_VIDEO_CALL_REQUEST_CONVERSION")
    }

    override fun onChannelClosed() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onVideoMuted")
        // Relays the peer turning its video off.
        broadcastCallEvent("REMOTE_VIDEO_MUTE")
    }

    override fun onVideoUnMuted() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onVideoMuted")
        // Relays the peer turning its video back on.
        broadcastCallEvent("REMOTE_VIDEO_UN_MUTE")
    }

    override fun onStreamRemoved() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onAudioMuted ")
        // Relays the peer muting its audio.
        broadcastCallEvent("REMOTE_AUDIO_MUTE")
    }

    override fun onVideoConversionRejected() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onVideoMuted")
        // Relays that the peer declined switching to video.
        broadcastCallEvent("ACTION_VIDEO_CALL_CONVERSION_REJECTED")
    }

    /**
     * A well-formed engaged message ends this call with a toast and the REMOTE_ENGAGED event; a
     * malformed one is logged and the call goes on.
     */
    override fun onCallEngaged(message: JSONObject) {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onCallEngaged ")
        try {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" ")
                .append("Call Engaged ")
            val from: String = message.getString("from")
            val payload = message.getJSONObject("payload")
            val callType: String = payload.getString("callType")
            val callerDevice: String = payload.getString("callerDevice")
            showToast("Call Engaged")
            val log = String.format(
                "Engaged from :%s Call type : %s CallerDevice : %s", from, callType,
                callerDevice
            )
            disconnectCall()
            broadcastCallEvent("REMOTE_ENGAGED")
        } catch (e: JSONException) {
            LogMessage.logError(e)
        }
    }

    /**
     * The branches log the statuses as 0 connecting, 1 connected, 2 or 3 failed or closed, and 4
     * disconnected. Any status drops foreground while the app is in the foreground.
     */
    override fun onStatusChanged(status: Int) {

        if (AppLifecycleListener.isForeground)
            stopForeground(true)

        when (status) {
            1 -> {
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" ")
                    .append(logPrefix)
                    .append(" ")
                    .append("CONNECTED")
                CallAudioManager.getInstance(this).toneGenerator?.stopTone()
                mainHandler?.removeCallbacks(reconnectTimeout)
                // The first CONNECTED of a call starts the timer, switches audio to communication
                // mode, updates the call log and marks the call active; later ones are
                // reconnections and only report "Reconnected".
                if (!CallUtils.isCallActive) {
                    if (AppLifecycleListener.isForeground) {
                        stopForeground(true)
                    }
                    serviceHandler?.removeCallbacks(incomingCallTimeout)
                    WebRtcClient.logBuffer.append("\n")
                        .append("LOG - ")
                        .append(" ")
                        .append("Call timer starts")
                    // The zero check starts the ticker once per call, even if several CONNECTED
                    // statuses arrive.
                    if (callStartTime == 0L) {
                        callStartTime = SystemClock.uptimeMillis()
                        mainHandler?.postDelayed(durationTicker, 0)
                    }

                    CallAudioManager.getInstance(this).audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    if (!CallUtils.isCallActive) {
                        val peerJid = endUserJid
                        // The log row with id generateSessionId(endUserJid), if one exists, gets
                        // state 1 for outgoing or 0 for incoming, and start and end both set to
                        // now.
                        val callState = if (callDirection!! != "incoming_call") 1 else 0
                        val callId = CallUtils.generateSessionId(peerJid)
                        val time = System.currentTimeMillis()
                        val callLogs: QueryBuilder<CallLogs> = ContusflyInitilizer.daoSession.queryBuilder(
                            CallLogs::class.java
                        )
                        callLogs.where(CallLogsDao.Properties.CallId.eq(callId))
                        val callLog = callLogs.build().unique()
                        if (callLog != null) {
                            callLog.setCallState(callState)
                            callLog.setStartTime(time)
                            callLog.setEndTime(time)
                            ContusflyInitilizer.daoSession.callLogsDao.update(callLog)
                        }
                    }
                    CallUtils.isCallActive = true
                    CallUtils.pendingText = "Connected"
                    broadcastCallStatus("Connected")

                    // When CallUtils.isInCall reports true, the new connection is put on hold
                    // immediately and screens are told.
                    if (webRtcClient != null && CallUtils.isInCall(this)) {
                        webRtcClient?.setCallOnHold(true)
                        broadcastCallStatus("Call on hold")
                    }
                    if (callDirection == "incoming_call") {
                    } else if (callDirection == "outgoing_call") {
                        // An answered outgoing call stops the ringback and cancels both outgoing
                        // timeouts.
                        CallAudioManager.getInstance(this).stopMediaPlayer()
                        mainHandler?.let {
                            it.removeCallbacks(outgoingCallTimeout)
                            mainHandler?.removeCallbacks(callAckTimeout)
                        }
                    }


                    if ("audio" == CallUtils.callType) {
                        MessangerHelper.init().logEvent("msg_call_connected_audio")
                    } else {
                        MessangerHelper.init().logEvent("msg_call_connected_video")
                    }
                } else {
                    broadcastCallStatus("Reconnected")
                    CallUtils.pendingText = "Connected"
                }
            }

            4 -> {
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" ")
                    .append(logPrefix)
                    .append(" ")
                    .append("DISCONNECTED")
                // Example: DISCONNECTED, then CONNECTED two seconds later, removes this timeout
                // and reports "Reconnected"; with no CONNECTED within 3 s, action 3 sends ENDED
                // and tears the call down.
                mainHandler?.postDelayed(reconnectTimeout, 3000L)
                CallUtils.pendingText = "Reconnecting"
            }

            2, 3 -> {
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" ")
                    .append(logPrefix)
                    .append(" ")
                    .append("FAILED/CLOSED")
                MessangerHelper.init().logEvent("msg_call_dropped")
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" ")
                    .append("onCallDisConnected ")
                // A failed or closed connection notifies the peer, tears down, and cancels any
                // pending reconnect timeout.
                notifyCallEnded()
                disconnectCall()
                broadcastCallStatus("Disconnected")
                CallUtils.pendingText = "Disconnected"
                CallAudioManager.getInstance(this).toneGenerator?.stopTone()
                mainHandler?.removeCallbacks(reconnectTimeout)
            }

            0 -> {
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append(" ")
                    .append(logPrefix)
                    .append(" ")
                    .append("CONNECTING")
                broadcastCallStatus("Connecting")
            }
        }
    }

    /**
     * Sends ENDED to the caller socket in CallUtils.callerName at most once per call;
     * LOCAL_HANGUP, failed connections and the reconnect timeout all call it.
     */
    private fun notifyCallEnded() {
        if (!endCallSent) {
            endCallSent = true
            sendCallStatusToSocket("ENDED", CallUtils.callerName)
        }
    }

    /**
     * Clears the pending video request set by onCameraSwitched and tells screens it was cancelled.
     */
    override fun onCallEnded() {
        WebRtcClient.logBuffer.append("\n")
            .append("LOG - ")
            .append(" ")
            .append("onVideoMuted")
        CallUtils.setIncomingCall(false)
        broadcastCallEvent("ACTION_VIDEO_CALL_CANCEL_CONVERSION")
    }

    /**
     * The broadcast and notification removal run on every call; the rest runs on the main thread
     * under compareAndSet, so only the first call per call restores audio, resets CallUtils, drops
     * the client and EglBase, cancels main-handler timers and stops the service.
     */
    private fun disconnectCall() {
        CallUtils.isBluetoothOn = false
        CallUtils.isMuted = false
        val intent = Intent(ChatHomeActivity.getCallStatusAction())
        intent.putExtra("extra_call_event", "CALL_DISCONNECT")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        notificationManager?.cancel(123456799)
        notificationManager?.cancel(876543220)
        ThreadUtils.runOnMainThread(object : Runnable {
            override fun run() {
                WebRtcClient.logBuffer.append("\n")
                    .append("LOG - ")
                    .append("DISCONNECT CALL ")
                if (disconnecting.compareAndSet(false, true)) {
                    callReadyHandled = false
                    CallAudioManager.getInstance(this@WebRtcCallService).stop()
                    CallAudioManager.getInstance(this@WebRtcCallService).stopMediaPlayer()
                    CallAudioManager.getInstance(this@WebRtcCallService).toneGenerator!!
                        .startTone(ToneGenerator.TONE_PROP_BEEP, 1000)
                    val callAudioManager = CallAudioManager.getInstance(this@WebRtcCallService)
                    ThreadUtils.assertIsOnMainThread()
                    callAudioManager.bluetoothManager?.stop()
                    // Restores the speakerphone state and audio mode saved by the audio manager,
                    // gives up audio focus and detaches its listeners.
                    callAudioManager.setSpeakerphone(callAudioManager.savedSpeakerphoneOn)
                    callAudioManager.audioManager.mode = callAudioManager.savedAudioMode
                    callAudioManager.audioManager.abandonAudioFocus(callAudioManager.audioFocusListener)
                    callAudioManager.audioFocusListener = null
                    callAudioManager.unregisterWiredHeadsetReceiver()
                    callAudioManager.events = null
                    // Without a known call type both the speaker and camera flags are cleared.
                    if (this@WebRtcCallService::callType.isInitialized) {
                        if (callType == "audio") {
                            CallUtils.isSpeakerOn = false
                        } else if (callType == "video") {
                            CallUtils.isCameraOn = false
                        }
                    } else {
                        CallUtils.isSpeakerOn = false
                        CallUtils.isCameraOn = false
                    }
                    CallUtils.isCallActive = false
                    CallUtils.isCallAttended = false
                    CallUtils.isRinging = false
                    CallUtils.isPendingRequest = false
                    CallUtils.pendingText = ""
                    if (!CallUtils.isCallActive) {
                        CallUtils.callSessionId = null
                    }
                    callStartTime = 0
                    if (webRtcClient != null) {
                        webRtcClient!!.disconnect()
                        webRtcClient = null
                    }
                    mainHandler?.removeCallbacks(durationTicker)
                    mainHandler?.removeCallbacks(outgoingCallTimeout)
                    mainHandler?.removeCallbacks(callAckTimeout)
                    if (eglBase != null) {
                        eglBase!!.release()
                        eglBase = null
                    }
                    stopForeground(true)
                    stopSelf()

                    /*** show pin when call duration exceeded the pin timeout and app is in background when call ended ***/
                    if (callDurationMillis > SharedPreferenceManager.instance.preferences.getInt(
                            "pinTimeOut",
                            0
                        ) * 1000 && !AppLifecycleListener.isForeground
                    ) {
                        AppLifecycleListener.showPinActivity("call screen")
                    }
                    callDurationMillis = 0

                }
            }
        })
        launch {
            withContext(Dispatchers.IO) {
                disconnectCallIo()
            }
        }

    }

    private fun disconnectCallIo() {

    }


    /**
     * Stores the current peer as an unseen missed-call entry with a count of 1 and an empty image
     * when none is set. Any exception, including an unset peer, is swallowed and nothing is
     * stored.
     */
    private fun createMissedCallNotification() {
        try {
            WebRtcClient.logBuffer.append("\n")
                .append("LOG - ")
                .append(" ")
                .append("Created missed call notification")

            MissedCallStore
                .storeMissedCall(
                    UnseenChatUser(
                        getPeer().jid,
                        getPeer().userName,
                        if (!getPeer().userImage.isNullOrEmpty()) getPeer().userImage!!
                        else "",
                        1,
                        false,
                        HamroMessageCircleType.UNSEEN_MISSED_CALL
                    )
                )
                .addOnSuccessListener { }
        } catch (e: Exception) {
            e.toString()
        }

    }


    /**
     * Throws UninitializedPropertyAccessException if no peer has been set yet; MAKE_CALL,
     * CALL_MESSAGE_RECEIVED or onPeerHangup set it.
     */
    fun getPeer(): Peer {
        return peer
    }

    /**
     * The service's timed actions: 0 the outgoing call unanswered for 60 s and 1 unacknowledged for
     * 10 s (both "Outgoing call timeout", the call screen's no-response offer to call again), 2 the
     * caller gone before the incoming call rang, 3 a lost connection not back within 3 s, 4 an
     * incoming call rung for 60 s unanswered (a missed call), 5 the peer's video shown: the peer
     * hears whether this side's video is off.
     */
    private class ActionRunnable(private val service: WebRtcCallService, private val action: Int) : Runnable {
        /**
         * Actions 0, 1 and 3 run on mainHandler and 2, 4 and 5 on serviceHandler. Actions 0 and 1
         * each remove both outgoing timeouts, so whichever fires first cancels the other. Action 5
         * is created fresh in onLocalVideoTrack and is never cancelled.
         */
        override fun run() {
            with(service) {
                when (action) {
                    0, 1 -> {
                        mainHandler?.removeCallbacks(outgoingCallTimeout)
                        mainHandler?.removeCallbacks(callAckTimeout)
                        CallAudioManager.getInstance(this).stopMediaPlayer()
                        CallUtils.pendingText = "Outgoing call timeout"
                        broadcastCallStatus("Outgoing call timeout")
                    }
                    2 -> disconnectCall()
                    3 -> {
                        notifyCallEnded()
                        disconnectCall()
                        broadcastCallStatus("Disconnected")
                    }
                    4 -> {
                        createMissedCallNotification()
                        CallLogUtils.saveOutgoingCallLog(endUserJid, callType, CallUtils.generateSessionId(endUserJid))
                        disconnectCall()
                        broadcastCallStatus("CALL TIME OUT")
                    }
                    5 -> if (CallUtils.isMuted) webRtcClient?.notifyVideoEnabled(false)
                }
            }
        }
    }

    /**
     * Forwards each frame to a renderer that the call screen can swap at any time; frames arriving
     * with no target are logged and dropped.
     */
    class ProxyVideoSink : VideoSink {
        private var target: VideoSink? = null

        /**
         * Both methods lock the same monitor, so once setTarget(null) returns no later frame
         * reaches the old renderer.
         */
        @Synchronized
        fun setTarget(target: SurfaceViewRenderer?) {
            this.target = target
        }

        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            val target = this.target
            if (target == null) {
                AppUtils.logMessage("WebRtcCallService", "Dropping frame in proxy because target is null.")
                return
            }
            target.onFrame(frame)
        }
    }
}
