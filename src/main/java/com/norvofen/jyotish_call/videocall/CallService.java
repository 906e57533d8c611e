/*
 * Runs one consultation video call as an Android foreground service. onStartCommand reads the call
 * setup from the intent, prepares tones and the notification, and arms a timeout. startCall,
 * called by a bound screen, builds the WebRTC client and the WebSocket signalling handler.
 * Signalling and peer-connection callbacks then move the shared callState through waiting,
 * ringing, connected, reconnecting and end states, and the callEnded latch lets each end state
 * happen only once. Each change reaches the screen by a local broadcast or by relaunching the call
 * activity, and releaseResources tears everything down and stops the service.
 */
package com.norvofen.jyotish_call.videocall;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.norvofen.R;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.jyotish_call.fragments.CallUiUpdater;
import com.norvofen.jyotish_call.videocall.model.CallControlSocketMessage;
import com.norvofen.jyotish_call.videocall.model.CallControls;
import com.norvofen.jyotish_call.videocall.model.CallModelClass;
import com.norvofen.jyotish_call.videocall.model.CallState;
import com.norvofen.jyotish_call.videocall.model.LocalBroadCastingState;
import com.norvofen.jyotish_call.videocall.model.NetworkQuality;
import com.norvofen.jyotish_consult.model.IceServer;
import com.norvofen.jyotish_consult.model.Jyotish;
import com.norvofen.jyotish_consult.model.JyotishPrescription;
import com.norvofen.jyotish_consult.model.KundaliType;
import com.norvofen.jyotish_consult.model.ParewaServerConfig;
import com.norvofen.jyotish_consult.model.ReceivedPrescription;
import com.norvofen.jyotish_consult.model.SendKundaliInformation;
import com.norvofen.jyotish_consult.model.SendKundaliMatchingInformation;
import com.norvofen.jyotish_consult.store.ConsultantConfig;
import com.norvofen.jyotish_consult.store.ProductUtils;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.shareable_model.CallSession;
import com.norvofen.webrtc.AudioManager;
import com.norvofen.webrtc.PeerConnectionClient;
import com.norvofen.webrtc.WebSocketMessageHandler;
import com.norvofen.webrtc.callingInterface.IncomingMessageInterface;
import com.norvofen.webrtc.callingInterface.PeerConnectionEvents;
import com.norvofen.webrtc.model.PeerConnectionParameters;
import com.norvofen.webrtc.model.SignalingParameters;
import com.norvofen.webrtc.util.CallAnalytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

/**
 * The service implements both callback interfaces itself, so the signalling handler and peer
 * connection client built in startCall and onRecall call straight back into this instance. Its
 * fields are public and read by the nested tasks and by the runnables that receive this instance.
 */
public class CallService extends Service implements PeerConnectionEvents, IncomingMessageInterface {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returned from every onBind; a bound screen calls getService on it to reach this instance
     * directly.
     */
    public final IBinder localBinder = new LocalBinder();
    @Nullable
    public PeerConnectionParameters peerConnectionParameters;
    public CallSession callSession;
    /**
     * Bound to the "CallService" HandlerThread started in onCreate; scheduleTimeout posts here,
     * and releaseResources quits its looper.
     */
    public Handler workerHandler;
    public NotificationManager notificationManager;
    /**
     * Built in onStartCommand and used once to build the foreground notification.
     */
    public NotificationCompat.Builder notificationBuilder;

    /**
     * Assigned only when the "launching_activity" extra is present, so an earlier value survives a
     * start without it; passed on through getCallModel.
     */
    public Class<AppCompatActivity> launchingActivity;
    /**
     * Target screen for both launch methods and for the notification tap; falls back to
     * CallActivity when the intent names none.
     */
    public Class activityClass;
    public String productName;
    public String callPayload, productId;
    /**
     * Taken from the "socket_url" extra, otherwise from the system property or the string
     * resource; read when startCall creates the WebSocket handler.
     */
    public String socketUrl;
    public String skuId;
    public ParewaServerConfig serverConfig;

    /**
     * Defaults to 0 when the extra is missing; sent on every connectToServer and
     * sendWaitConsultant, and stamped on each received prescription.
     */
    public long ticketNumber;
    /**
     * Not assigned anywhere in this class; together with appInForeground it picks how each state
     * change reaches the screen.
     */
    public boolean shouldLaunchActivity;
    /**
     * When true, state changes relaunch the call activity; when false, shouldLaunchActivity
     * chooses between a relaunch and a local broadcast.
     */
    public boolean appInForeground;
    /**
     * Armed by onIceFailed for a one-second delayed failure and cancelled by onIceConnected, so an
     * ICE reconnection inside that second keeps the call alive.
     */
    public Timer iceTimer;
    /**
     * Cancelled and cleared in onIceConnected and in releaseResources; it is not assigned within
     * this class.
     */
    public Timer timeoutTimer;
    /**
     * Set by the first ICE connection; it turns stats events on once and makes onCallFailed report
     * j_call_session_failed instead of j_call_failed.
     */
    public boolean hasConnected = false;
    /**
     * onCallFailed passes its base to analytics, or 0 when it is null.
     */
    public Chronometer callChronometer, elapsedChronometer;
    /**
     * Gson form of the latest JyotishPrescription; each onReceivePrescription replaces it.
     */
    public String prescriptionJson;
    /**
     * Filled from the start payload only when that payload carries a non-empty history list.
     */
    public List<JyotishPrescription> prescriptionHistory;
    public RingTone ringTone;
    /**
     * Added to remoteSinks in startCall; releaseResources clears the targets of both sinks and
     * then sets both fields to null.
     */
    public CallServiceUtil.ProxyVideoSink localVideoSink = new CallServiceUtil.ProxyVideoSink();
    public CallServiceUtil.ProxyVideoSink remoteVideoSink = new CallServiceUtil.ProxyVideoSink();
    /**
     * Stored by setAcknowledgedConsultant and handed to the screen through getCallModel.
     */
    public boolean acknowledged;

    //webrtc
    public boolean callEnded;
    /**
     * Read from the "call_initiatior" extra and forced to true by setPeer and onRecall;
     * startPeerConnection copies it into new SignalingParameters, which decides offer or answer.
     */
    public boolean isInitiator = false;
    public CallControls callControls = new CallControls();
    @Nullable
    public WebSocketMessageHandler webSocketHandler;
    @Nullable
    public SignalingParameters signalingParameters = null;
    @Nullable
    public PeerConnectionClient peerConnectionClient = null;
    /**
     * Created eagerly; releaseResources releases it and sets it to null, onRecall replaces it, and
     * startPeerConnection recreates it when it is null.
     */
    public EglBase eglBase = EglBase.create(null, EglBase.CONFIG_RGBA);
    public final ArrayList remoteSinks = new ArrayList<>();
    /**
     * Set by setOfferAndCreateAnswer; createOfferOrAnswer answers only once this holds an offer.
     */
    public String remoteOfferSdp;
    public CallState callState = CallState.IDLE;
    @Nullable
    public AudioManager audioManager = null;

    /**
     * Return binder object for client side.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return localBinder;
    }

    /**
     * Builds a fresh snapshot of the call for the screen on each call, with null in the fifth
     * position; changes made later to this service do not update an earlier snapshot's state
     * field.
     */
    public CallModelClass getCallModel() {
        CallModelClass callModelClass = new CallModelClass(
                this.callState,
                this.callChronometer,
                this.callSession,
                this.callPayload,
                null,
                this.prescriptionJson,
                this.ticketNumber,
                this.callControls,
                this.skuId,
                this.productName,
                this.launchingActivity,
                this.productId,
                this.elapsedChronometer,
                this.acknowledged
        );
        return callModelClass;
    }

    /**
     * Builds fresh SignalingParameters from the current isInitiator and the ICE servers, creates a
     * camera capturer for video calls, and asks peerConnectionClient to create the connection. It
     * relies on startCall or onRecall having created peerConnectionClient first; without one it
     * releases everything and fails the call. Callers are onWebSocketRegistered,
     * setOfferAndCreateAnswer and RecallTask.
     */
    public void startPeerConnection() {

        final SignalingParameters signalingParams = new SignalingParameters(isInitiator);
        signalingParams.iceServers = new ArrayList<>();

        // With no server config, no ICE config or an empty server list, four TURN servers come
        // from string resources, each using the same credential string as both username and
        // password.
        if (serverConfig == null || serverConfig.getIceConfig() == null ||
                serverConfig.getIceConfig().getIceServers().isEmpty()) {
            String credential = getString(R.string.turn_server_jyotish_credential);
            signalingParams.iceServers.add(PeerConnection.IceServer.builder(getString(R.string.turn_server_jyotish_1)).setUsername(credential)
                    .setPassword(credential).createIceServer());

            signalingParams.iceServers.add(PeerConnection.IceServer.builder(getString(R.string.turn_server_jyotish_2)).setUsername(credential)
                    .setPassword(credential).createIceServer());

            signalingParams.iceServers.add(PeerConnection.IceServer.builder(getString(R.string.turn_server_jyotish_3)).setUsername(credential)
                    .setPassword(credential).createIceServer());
            signalingParams.iceServers.add(PeerConnection.IceServer.builder(getString(R.string.turn_server_jyotish_4)).setUsername(credential)
                    .setPassword(credential).createIceServer());
        } else {
            for (IceServer iceServer : serverConfig.getIceConfig().getIceServers()) {
                // A server gets a username and password only when both are non-empty; for example
                // an entry with a URL but an empty credential is added with the URL alone.
                if (!TextUtils.isEmpty(iceServer.getCredential()) && !TextUtils.isEmpty(iceServer.getUsername())) {
                    signalingParams.iceServers.add(PeerConnection.IceServer.builder(iceServer.getUrl())
                            .setUsername(iceServer.getUsername())
                            .setPassword(iceServer.getCredential()).createIceServer());
                } else {
                    signalingParams.iceServers.add(PeerConnection.IceServer.builder(iceServer.getUrl()).createIceServer());
                }
            }
            // The pool size is always copied from the config, while the transport policy is only
            // overridden when the config gives a non-empty value.
            signalingParams.setIceCandidatePoolSize(serverConfig.getIceConfig().getIceCandidatePoolSize());
            if (serverConfig.getIceConfig().getIceTransportPolicy() != null && !serverConfig.getIceConfig().getIceTransportPolicy().isEmpty()) {
                signalingParams.setIceTransportPolicy(serverConfig.getIceConfig().getIceTransportPolicy());
            }
        }
        this.signalingParameters = signalingParams;

        CameraVideoCapturer videoCapturer = null;
        // For an audio-only call, or before startCall has set the parameters, the capturer stays
        // null and no camera is opened.
        if (peerConnectionParameters != null && peerConnectionParameters.videoCallEnabled) {
            //for video call
            CallServiceUtil.getInstance();
            // The Camera2 API is used when the device supports it; otherwise Camera1 is used.
            if (Camera2Enumerator.isSupported(this)) {
                Logging.d("Call Service", "Creating capturer using camera2 API.");
                videoCapturer = CallServiceUtil.findCameraCapturer(new Camera2Enumerator(this));
            } else {
                Logging.d("Call Service", "Creating capturer using camera1 API.");
                videoCapturer = CallServiceUtil.findCameraCapturer(new Camera1Enumerator(true));
            }
        }
        // Create the peer connection.
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        // Fails with END_USER as the user type and releases first; with no client no connection
        // can be built.
        if (peerConnectionClient == null) {
            releaseResources("");
            onCallFailed(CallSession.UserType.END_USER, "peer connection null on create peer connection");
        } else {
            // Any exception from createPeerConnection is reported as "egl base problem", whatever
            // its cause.
            try {
                peerConnectionClient.createPeerConnection(eglBase.getEglBaseContext(), remoteVideoSink, remoteSinks,
                        videoCapturer, signalingParameters);
            } catch (Exception exception) {
                onCallFailed(CallSession.UserType.END_USER, "egl base problem");
            }
        }

    }

    /**
     * Initialises both renderers on the shared eglBase context, so eglBase must still exist when
     * this runs. setZOrderMediaOverlay puts the small view above the full-screen one, and both
     * views fill their bounds by cropping.
     */
    public void initRenderers(SurfaceViewRenderer fullScreen, SurfaceViewRenderer smallScreen) {
        Thread.currentThread().getName();
        smallScreen.init(eglBase.getEglBaseContext(), null);
        smallScreen.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        fullScreen.init(eglBase.getEglBaseContext(), null);
        fullScreen.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        smallScreen.setZOrderMediaOverlay(true);
    }

    /**
     * The state is stored before the launch so that the screen sees it when it reads getCallModel.
     * NEW_TASK is needed because the activity is started from a Service context, and CLEAR_TOP
     * reuses an existing instance of the call screen.
     */
    public void launchCallActivityWithState(CallState state) {
        this.callState = state;
        Intent i = new Intent(this, activityClass);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same launch as launchCallActivityWithState but leaves callState as it is.
     */
    public void launchCallActivity() {
        Intent i = new Intent(this, activityClass);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Tears the call down in order: the tone stops, the sinks are detached, the socket is closed
     * with the reason, the EGL context is released, the client is closed, the timeout is
     * cancelled, the worker looper is quit, and the service leaves the foreground and stops. Null
     * checks make the later steps skip parts that are already gone, so a second call mostly does
     * nothing beyond stopping the tone.
     */
    public void releaseResources(String reason) {
        Thread.currentThread().getName();
        Thread.currentThread().getName();
        this.ringTone.stop();
        CallServiceUtil.instance = null;

        // Targets are cleared while the sink objects still exist, before the fields are set to
        // null further down.
        if (localVideoSink != null && remoteVideoSink != null) {
            localVideoSink.setTarget(null);
            remoteVideoSink.setTarget(null);
        }
        if (webSocketHandler != null) {
            webSocketHandler.disconnectSocket(reason);
            webSocketHandler = null;
        }
        // An exception from releasing EGL is printed and ignored so that the remaining teardown
        // still runs.
        try {
            if (eglBase != null) {
                eglBase.releaseSurface();
                eglBase.release();
                eglBase = null;
            }
        } catch (
                Exception exception) {
            exception.printStackTrace();
        }
        if (peerConnectionClient != null) {
            // Exceptions from close are swallowed for the same reason: the later steps must still
            // run.
            try {
                peerConnectionClient.close();
            } catch (Exception exception) {
                //do nothing
            }
            peerConnectionClient = null;
        }
        if (audioManager != null) {
            // When an audio manager exists, a CallServiceRunnable in mode 0 is posted to the main
            // thread rather than run on the caller's thread.
            Runnable r = new CallServiceRunnable(this, 0);
            Handler h = new Handler(getMainLooper());
            h.post(r);
        }
        localVideoSink = null;
        remoteVideoSink = null;

        if (timeoutTimer != null) {
            timeoutTimer.purge();
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        // Quitting the looper ends the HandlerThread; once that thread has ended, scheduleTimeout
        // fails the call at once instead of posting.
        if (workerHandler != null && workerHandler.getLooper() != null) {
            workerHandler.getLooper().quit();
        }
        // stopForeground(true) removes the notification, and stopSelf ends the service; onDestroy
        // then cancels id 7315 again.
        stopForeground(true);
        stopSelf();
    }

    /**
     * The first call, when there is no client yet, does the full setup. A later call, for example
     * from a recreated screen, only reinitialises the renderers. Both paths finish by posting the
     * UI update with swapped set to true.
     */
    public void startCall(SurfaceViewRenderer fullscreen, SurfaceViewRenderer pip) {
        Thread.currentThread().getName();
        if (peerConnectionClient == null) {
            Thread.currentThread().getName();
            // The local sink goes into remoteSinks, the list that is later handed to
            // createPeerConnection beside remoteVideoSink.
            remoteSinks.add(localVideoSink);
            initRenderers(fullscreen, pip);
            CallServiceUtil.getInstance();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
            peerConnectionParameters = new PeerConnectionParameters(true, displayMetrics.widthPixels, displayMetrics.heightPixels);
            // The client and its factory are created before connectToServer, because
            // onWebSocketRegistered later calls startPeerConnection, which needs the client.
            webSocketHandler = new WebSocketMessageHandler(this, socketUrl, isInitiator);
            peerConnectionClient = new PeerConnectionClient(getApplicationContext(), eglBase, peerConnectionParameters, this);
            peerConnectionClient.createPeerConnectionFactory(this, this.peerConnectionParameters, this);
            if (webSocketHandler != null) {
                Thread.currentThread().getName();
                webSocketHandler.connectToServer(this.callSession, this.ticketNumber, this.skuId);
            }
            // A CallServiceRunnable in mode 1 is posted to the main thread after setup.
            Runnable runnable = new CallServiceRunnable(this, 1);
            Handler handler = new Handler(getMainLooper());
            handler.post(runnable);
        } else {
            initRenderers(fullscreen, pip);

        }
        showCallUi(fullscreen, pip, true);
    }

    /**
     * Sends the state under the "call_state" extra with the "call_local_broadcast_receiver"
     * action. LocalBroadcastManager delivers only to receivers in this process that are registered
     * for that action.
     */
    public void broadcastState(LocalBroadCastingState localBroadCastingState) {
        Intent intent = new Intent("call_local_broadcast_receiver");
        intent.putExtra("call_state", localBroadCastingState);
        LocalBroadcastManager.getInstance(CallService.this).sendBroadcast(intent);
    }

    /**
     * Delays used in this class are 60000 ms, one minute, at start, on ringing, waiting and
     * recall, and 300000 ms, five minutes, while waiting on a consultant. When the worker thread
     * is gone, the call fails at once with an empty cause.
     */
    public void scheduleTimeout(int delay) {
        if (workerHandler != null && workerHandler.getLooper().getThread().isAlive()) {
            workerHandler.post(new ScheduleTimeoutRunnable(this, delay));
        } else {
            onCallFailed(CallSession.UserType.END_USER, "");
        }
    }

    /**
     * An initiator creates an offer. A receiver first sets the stored remote offer and only then
     * creates an answer, because WebRTC needs the remote offer before an answer can be made.
     * Without parameters or a client, or with no stored offer on the receiver side, nothing
     * happens.
     */
    public void createOfferOrAnswer() {
        if (this.signalingParameters != null && this.peerConnectionClient != null) {
            if (this.signalingParameters.initiator) {
                this.peerConnectionClient.createOffer();
            } else {
                if (this.remoteOfferSdp != null) {
                    this.peerConnectionClient.setRemoteDescription(new SessionDescription(SessionDescription.Type.OFFER, this.remoteOfferSdp));
                    this.peerConnectionClient.createAnswer();
                }
            }

        }
    }

    /**
     * The CallUiUpdater is posted to the main looper because the renderer views may only be
     * touched on the UI thread; the final argument 1 is passed as it stands.
     */
    public void showCallUi(SurfaceViewRenderer fullscreen, SurfaceViewRenderer pip, boolean swapped) {
        Thread.currentThread().getName();
        CallUiUpdater uiUpdater = new CallUiUpdater(this,
                fullscreen,
                pip,
                swapped,
                1
        );
        Handler handler = new Handler(getMainLooper());
        handler.post(uiUpdater);
    }

    /**
     * Only these four states count as active. CONNECTING, WAITING, CALL_WAITING and both
     * consultant states do not, so setPeer and the consultant callbacks are still accepted then;
     * during RINGING, for example, setPeer returns at once.
     */
    public boolean isCallActive() {
        return this.callState == CallState.CONNECTED ||
                this.callState == CallState.RECALLING ||
                this.callState == CallState.RECONNECTING ||
                this.callState == CallState.RINGING;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // May be null; the peer lookup and TimeoutTask both check for that.
        this.callSession = (CallSession) intent.getSerializableExtra("call_session");
        this.productName = intent.getStringExtra("product_name");
        productId = intent.getStringExtra("product_id");
        Serializable serializableExtra = intent.getSerializableExtra("launching_activity");
        if (serializableExtra != null) {
            this.launchingActivity = (Class<AppCompatActivity>) serializableExtra;
        }
        activityClass = (Class) intent.getSerializableExtra("activity");
        if (activityClass == null) {
            activityClass = CallActivity.class;
        }
        this.callPayload = intent.getStringExtra("call_payload");
        // Only the first intent that carries a config sets it, so later starts keep the earlier
        // config.
        if (this.serverConfig == null) {
            this.serverConfig = (ParewaServerConfig) intent.getSerializableExtra("parewa_server_config");
        }
        this.ticketNumber = intent.getLongExtra("ticket_number", 0);
        this.isInitiator = intent.getBooleanExtra("call_initiatior", false);
        final String socketUrl = intent.getStringExtra("socket_url");
        if (socketUrl != null) {
            this.socketUrl = socketUrl;
        } else {
            // The signalling server's address: the setting "call.signalling.url" when set (a stand-in).
            this.socketUrl = System.getProperty("call.signalling.url", getString(R.string.video_calling_server_url));
        }
        final String skuId = intent.getStringExtra("sku_id");

        // Each start resets the state to IDLE before the initiator check below decides the next
        // state.
        this.callState = CallState.IDLE;
        // ring tones

        ProductUtils productDetails = null;
        // Product details are looked up only for a non-empty productId; they supply a custom
        // calling tone and the notification title.
        if (!TextUtils.isEmpty(productId)) {
            productDetails = ConsultantConfig.Companion.getInstance().getProductDetails(this, productId);
        }
        try {
            // The same asset is opened twice, giving callingTone and callWaitingTone separate
            // descriptors of one file.
            if (productDetails != null && !TextUtils.isEmpty(productDetails.getCallingToneFileLocationFromAssetFolder())) {
                ringTone.callingTone = getAssets().openFd(productDetails.getCallingToneFileLocationFromAssetFolder());
                ringTone.callWaitingTone = getAssets().openFd(productDetails.getCallingToneFileLocationFromAssetFolder());
            } else {
                ringTone.callingTone = getAssets().openFd("containers/phone_ringing.mp3");
                ringTone.callWaitingTone = getAssets().openFd("containers/phone_ringing.mp3");
            }
            ringTone.reconnectTone = getAssets().openFd("containers/beep.mp3");
            ringTone.waitingTone = getAssets().openFd("containers/call_waiting.mp3");
            ringTone.acknowledgeTone = getAssets().openFd("containers/acknowledge.mp3");
        } catch (Exception exception) {
            // tones that fail to open stay unset
        }


        // When the session has no peer yet, an access token is requested, and the success listener
        // receives this service.
        if (this.callSession != null && this.callSession.getPeer() == null) {
            EverestBackendAuth.getInstance().getAccessToken().addOnSuccessListener(new AuthSuccessListener(this))
                    .addOnFailureListener(new AuthFailureListener());
        }
        // The initiator moves to CONNECTING without any tone, while the receiver starts the
        // looping call-waiting tone at once.
        if (isInitiator) {
            this.callState = CallState.CONNECTING;
        } else {
            this.ringTone.play(RingTone.Tone.CALL_WAITING, true);
        }
        this.skuId = skuId;


        // notification

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "CallService",
                    "Call Service Channel",
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(serviceChannel);
        }
        // Tapping the notification reopens activityClass. FLAG_IMMUTABLE meets the mutability flag
        // that newer Android versions require, and FLAG_CANCEL_CURRENT replaces any earlier
        // pending intent.
        Intent i = new Intent(getApplicationContext(), activityClass);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Bitmap img = null;
        // The large icon is added only when skuId contains "j"; other calls show only the small
        // icon.
        if (skuId.contains("j")) {
            img = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.parewa_kundali_image)).getBitmap();
        }
        notificationBuilder = new NotificationCompat.Builder(this,
                "CallService");
        notificationBuilder.setSmallIcon(R.drawable.parewa_ic_videocam_black_24dp);
        // The title comes from the product details when they were found, otherwise from the
        // "product_name" extra.
        notificationBuilder.setContentTitle(productDetails != null ? productDetails.getProductName() : this.productName);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setColor(getResources().getColor(R.color.quiz_red));
        if (img != null) {
            notificationBuilder.setLargeIcon(img);
        }
        final Notification notification = notificationBuilder.build();
        // The service goes into the foreground with id 7315, the same id that onDestroy cancels.
        startForeground(7315, notification);
        if (!TextUtils.isEmpty(callPayload)) {
            try {
                final JSONObject jsonObject = new JSONObject(callPayload);
                // A "type" equal to the JANMAKUNDALI name selects SendKundaliInformation; a
                // payload without "type" is read as matching information. A type that is not a
                // KundaliType name throws from valueOf, which the catch below prints, leaving
                // prescriptionHistory as it was.
                if (jsonObject.has("type") && KundaliType.valueOf(jsonObject.getString("type")).equals(KundaliType.JANMAKUNDALI)) {
                    SendKundaliInformation information = new Gson().fromJson(callPayload, SendKundaliInformation.class);
                    if (information.getPrescriptionHistoryList().size() > 0) {
                        this.prescriptionHistory = information.getPrescriptionHistoryList();
                    }
                } else {
                    SendKundaliMatchingInformation information = new Gson().fromJson(callPayload, SendKundaliMatchingInformation.class);
                    if (information != null && information.getPrescriptionHistoryList().size() > 0) {
                        this.prescriptionHistory = information.getPrescriptionHistoryList();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Every start arms a one-minute timeout. START_NOT_STICKY keeps the system from recreating
        // the service after it has been killed.
        scheduleTimeout(60000);
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onPeerConnectionError(String description) {
        // Releases everything straight away, without setting callEnded, changing callState or
        // broadcasting.
        releaseResources("");
    }

    @Override
    public void onCallFailed(CallSession.UserType userType, String cause) {
        // All end-state handlers follow this routing. In the background without a launch,
        // resources are released and the screen is told by broadcast. In the background with
        // shouldLaunchActivity set, or in the foreground, the activity is launched and resources
        // are not released here.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.FAILED;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
            // The analytics event separates a failure after a connection from one before it; the
            // user type is sent in lower case.
            CallAnalytics.AnalyticsName analyticsName =
                    hasConnected ? CallAnalytics.AnalyticsName.j_call_session_failed : CallAnalytics.AnalyticsName.j_call_failed;
            CallAnalytics.callFailed(analyticsName.toString(), callSession,
                    callChronometer != null ? callChronometer.getBase() : 0, cause, userType.toString().toLowerCase());
        }
    }

    @Override
    public void onCamaraSwiched(boolean isFrontCamara) {
        Thread.currentThread().getName();
        // The stored flag is flipped from its own value before the success broadcast.
        callControls.setFrontCamara(!callControls.isFrontCamara());
        broadcastState(LocalBroadCastingState.CALL_CONTROLS_CAMARA_CHANGED_SUCCESS);

    }

    @Override
    public void onCancelCall() {
        // Same routing as onCallFailed, with the state CANCELED and no analytics event.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.CANCELED;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onChannelError(String description) {
        // Also reached from onWebSocketConnectionClosed and onServerError; it ends the call with
        // ON_WEB_SOCKET_CLOSED.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.ON_WEB_SOCKET_CLOSED;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onConsultantBusy() {
        // Same routing, with the state CONSULTANT_BUSY.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.CONSULTANT_BUSY;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onCreate() {
        // Runs before the first onStartCommand, so the worker handler, ringTone and
        // notificationManager all exist when onStartCommand uses them.
        super.onCreate();
        HandlerThread handlerThread = new HandlerThread("CallService");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
        ringTone = new RingTone();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification by the id used in startForeground.
        notificationManager.cancel(7315);
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Thread.currentThread().getName();
        // Local candidates go to the peer through the socket; they are dropped once the socket
        // handler is gone.
        if (webSocketHandler != null) {
            webSocketHandler.sendLocalIceCandidate(iceCandidate);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        // Removals are relayed the same way and dropped when there is no socket.
        if (webSocketHandler != null) {
            webSocketHandler.sendLocalIceCandidateRemovals(iceCandidates);
        }
    }

    @Override
    public void onIceConnected() {
        Thread.currentThread().getName();
        this.callState.toString();
        //Call is connected
        if (iceTimer != null) {
            iceTimer.purge();
            iceTimer.cancel();
            iceTimer = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.purge();
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        ringTone.stop();
        // Runs only on the first connection: stats events are turned on with 10000 and the session
        // start is logged.
        if (!hasConnected) {
            hasConnected = true;
            peerConnectionClient.enableStatsEvents(true, 10000);
            CallAnalytics.callSesssion4d(CallAnalytics.AnalyticsName.j_call_session_started.toString(), this.callSession, 0, "");
        }
        // After a reconnect, local video stays off when either side was last rated POOR.
        if (this.callState == CallState.RECONNECTING) {
            if (this.callControls.getSelfNetworkQuality() == NetworkQuality.POOR ||
                    this.callControls.getPeerNetworkQuality() == NetworkQuality.POOR) {
                if (this.peerConnectionClient != null) {
                    this.peerConnectionClient.setLocalVideoEnaled(false);
                }
            }
        }
        CallState callState = CallState.CONNECTED;
        this.callState = callState;
        // A connection never releases resources; it only sets CONNECTED and informs the screen.
        if (!appInForeground) {
            if (shouldLaunchActivity) {
                launchCallActivity();
            } else {
                broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
            }
        } else {
            launchCallActivityWithState(callState);
        }
    }

    @Override
    public void onIceDisconnected() {
        Thread.currentThread().getName();
        // Only a connected call reacts: it moves to RECONNECTING with the looping reconnect tone.
        // callEnded stays false so that a later onIceConnected can restore CONNECTED.
        if (!callEnded) {
            if (callState == CallState.CONNECTED) {
                callState = CallState.RECONNECTING;
                ringTone.play(RingTone.Tone.RECONNECTING, true);
                if (!appInForeground) {
                    if (shouldLaunchActivity) {
                        launchCallActivity();
                    } else {
                        broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                    }
                } else {
                    launchCallActivityWithState(callState);
                }
            }
        }
    }

    @Override
    public void onIceFailed() {
        Thread.currentThread().getName();
        // The peer is told CMD_ICE_FAILED first. Any earlier timer is cancelled, so only one
        // delayed failure is pending, and that timer fails the call after 1000 ms with the
        // session's user type unless onIceConnected cancels it.
        outGoingMessage("{\"id\": \"CMD_ICE_FAILED\"}");
        if (iceTimer != null) {
            iceTimer.cancel();
            iceTimer.purge();
            iceTimer = null;
        }
        iceTimer = new Timer();
        iceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onCallFailed(callSession.getUserType(), "On Ice failed");
            }
        }, 1000);

    }

    @Override
    public void onIgnore() {
        // Unlike the other end states, resources are released before the routing. In the
        // foreground nothing is launched, and in the background the screen is launched or told by
        // broadcast.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.IGNORED;
            releaseResources("");
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            }
        }
    }

    @Override
    public void onLocalDescription(SessionDescription sessionDescription) {
        Thread.currentThread().getName();
        if (webSocketHandler != null) {
            // The initiator sends its offer together with callPayload; the other side sends its
            // description as the answer.
            if (this.signalingParameters != null && this.signalingParameters.initiator) {
                webSocketHandler.sendOfferSdp(sessionDescription, callPayload);
            } else {
                webSocketHandler.sendAnswerSdp(sessionDescription);
            }
        }
        // After sending, the video bitrate cap is set to 1700. A missing client or missing
        // parameters fails the call instead.
        if (peerConnectionClient == null || peerConnectionParameters == null) {
            onCallFailed(CallSession.UserType.END_USER, "peer connection goes null or video Max bitrate");
            return;
        }
        peerConnectionClient.setVideoMaxBitrate(1700);
    }

    @Override
    public void onMediaAction(String action) {
        Thread.currentThread().getName();
        Gson gson = new Gson();
        // The peer's message carries its audio and video flags, the same shape that
        // sendMediaAction writes; they are stored as the remote state and broadcast.
        CallControlSocketMessage message = gson.fromJson(action, CallControlSocketMessage.class);
        this.callControls.setRemoteAudioEnabled(message.getAudio());
        this.callControls.setRemoteVideoEnabled(message.getVideo());
        broadcastState(LocalBroadCastingState.CALL_CONTROLS_REMOTE_MEDIA_CHANGED);
    }

    @Override
    public void onMissedCall() {
        // Same routing, with the state MISSED_CALL.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.MISSED_CALL;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onNoAnswer() {
        // Same routing, with the state NO_ANSWER; TimeoutTask calls this for inactive states
        // outside the consultant-waiting ones.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.NO_ANSWER;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onPeerConnectionClosed() {

    }

    @Override
    public void onPeerConnectionStatsReady(Map<String, RTCStats> map) {
        map.toString();
    }

    @Override
    public void onPeerPoorConnection() {
        // Two steps: a report while the peer is AVEGRAGE marks it POOR and turns own video off,
        // and any other stored value becomes AVEGRAGE. For example, three reports in a row go
        // AVEGRAGE, POOR, then back to AVEGRAGE. Every report ends with a broadcast.
        if (this.callControls.getPeerNetworkQuality() == NetworkQuality.AVEGRAGE) {
            this.callControls.setPeerNetworkQuality(NetworkQuality.POOR);
            this.peerConnectionClient.setLocalVideoEnaled(false);
            this.callControls.setVideoEnabled(false);
        } else {
            this.callControls.setPeerNetworkQuality(NetworkQuality.AVEGRAGE);
        }
        this.broadcastState(LocalBroadCastingState.CALL_STAT_CHANGED);
    }

    @Override
    public void onPoorConnection(float packetloss) {
        // Nothing is done while the peer is rated POOR. Packet loss above 0.12 rates own quality
        // POOR and anything else AVEGRAGE; for example 0.15 gives POOR and 0.05 gives AVEGRAGE. An
        // unchanged rating returns without a broadcast.
        if (this.callControls.getPeerNetworkQuality() == NetworkQuality.POOR) {
            return;
        }
        NetworkQuality networkQuality;
        if (packetloss > 0.12f) {
            networkQuality = NetworkQuality.POOR;
        } else {
            networkQuality = NetworkQuality.AVEGRAGE;
        }
        if (callControls.getSelfNetworkQuality() == networkQuality) {
            return;
        }
        this.callControls.setSelfNetworkQuality(networkQuality);
        // On POOR, own video is turned off and the peer is told CMD_POOR_CONNECTION.
        if (this.callControls.getSelfNetworkQuality() == NetworkQuality.POOR) {
            if (this.peerConnectionClient != null) {
                this.peerConnectionClient.setLocalVideoEnaled(false);
            }
            this.callControls.setVideoEnabled(false);
            outGoingMessage("{\"id\": \"CMD_POOR_CONNECTION\"}");
        }
        this.callControls.setSelfNetworkQuality(networkQuality);
        broadcastState(LocalBroadCastingState.CALL_STAT_CHANGED);
    }

    @Override
    public void onRecall() {
        Thread.currentThread().getName();

        // RECALLING is set first, and the controls are reset to defaults before the old client is
        // closed.
        this.callState = CallState.RECALLING;
        this.callControls = new CallControls();
        //if peer connection exist then destroy it
        if (this.peerConnectionClient != null) {
            this.peerConnectionClient.close();
        }
        CallServiceUtil.getInstance();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        peerConnectionParameters = new PeerConnectionParameters(true, displayMetrics.widthPixels, displayMetrics.heightPixels);

        callControls = new CallControls();
        // The EGL context is replaced and handed to the new client, so video built from here on
        // uses the new context.
        eglBase.release();
        eglBase = EglBase.create(null, EglBase.CONFIG_RGBA);
        //updating the peer connection parameters
        peerConnectionClient = new PeerConnectionClient(getApplicationContext(), eglBase, peerConnectionParameters, this);
        broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
        peerConnectionClient.createPeerConnectionFactory(this, peerConnectionParameters, this);
        // This service becomes the initiator before RecallTask runs, so its startPeerConnection
        // copies true into new SignalingParameters and createOfferOrAnswer makes an offer. That
        // task runs 2000 ms later on the Timer's own thread, and a one-minute timeout is armed
        // alongside it.
        isInitiator = true;
        //wait for 2 second
        Timer timer = new Timer();
        timer.schedule(new RecallTask(this, timer), 2000);
        scheduleTimeout(60000);

    }


    @Override
    public void onReceivePrescription(String receivedJson) {
        Thread.currentThread().getName();
        Gson gson = new Gson();
        // Needs a session that has both peer and self set. The Jyotish is built from the peer's
        // id, name and photo and the user's own email, with zeros, null and an empty string in its
        // other fields.
        ReceivedPrescription prescription = gson.fromJson(receivedJson, ReceivedPrescription.class);
        Jyotish jyotish = new Jyotish(this.callSession.getPeer().getUser_id(), this.callSession.getSelf().getEmail(), 0, 0, this.callSession.getPeer().getDisplayName(), this.callSession.getPeer().getPhoto_url(), null, "");

        // The prescription is stamped with the current time and the ticket, and stored as JSON for
        // getCallModel; a single short tone plays before the broadcast.
        JyotishPrescription jyotishPrescription = new JyotishPrescription(jyotish, prescription.getPrescriptions(), prescription.getOtherPrescription(), System.currentTimeMillis(), ticketNumber);

        prescriptionJson = gson.toJson(jyotishPrescription);

        ringTone.play(RingTone.Tone.MESSAGE_RECEIVED, false);
        broadcastState(LocalBroadCastingState.RECEIVED_PRESCRIPTION);
    }

    @Override
    public void onRemoteIceCandidate(IceCandidate iceCandidate) {
        Thread.currentThread().getName();
        // Remote candidates that arrive before startCall or after release have no client and are
        // dropped.
        if (peerConnectionClient == null) {
            return;
        }
        this.peerConnectionClient.addRemoteIceCandidate(iceCandidate);
    }

    @Override
    public void onRemoteIceCandidatesRemoved(IceCandidate[] iceCandidate) {
        Thread.currentThread().getName();
        // Removals without a client are dropped the same way.
        if (peerConnectionClient == null) {
            return;
        }
        peerConnectionClient.removeRemoteIceCandidates(iceCandidate);
    }

    @Override
    public void onRingingState() {
        Objects.toString(Thread.currentThread());
        // Re-arms the one-minute timeout and swaps the current tone for the looping calling tone.
        // RECALLING is kept so that the screen can still tell a recall apart.
        scheduleTimeout(60000);
        this.ringTone.stop();
        if (this.callState != CallState.RECALLING) {
            this.callState = CallState.RINGING;
        }
        this.ringTone.play(RingTone.Tone.CALLING, true);
        broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);

    }

    @Override
    public void onServerError() {
        // Same routing, with the state INTERNAL_SERVER_ERROR; when the call has already ended, the
        // event is passed to onChannelError with the localised server-error text.
        if (!this.callEnded) {
            this.callEnded = true;
            this.callState = CallState.INTERNAL_SERVER_ERROR;
            if (!this.appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(this.callState);
            }
        } else {
            onChannelError(LanguageUtility.getLocalizedString(this, R.string.parewa_tm_server_error));
        }
    }

    @Override
    public void onSucessfullyCallEnded() {
        // A completed call is routed like the others, but no branch here releases resources.
        if (!this.callEnded) {
            this.callEnded = true;
            this.callState = CallState.CALL_COMPLETED;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onTimeOut() {
        // Same routing, with the state TIME_OUT; TimeoutTask calls this while waiting on a
        // consultant.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.TIME_OUT;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onUnAuthorizedCall() {
        // Same routing, with the state UNAUTHORISED.
        if (!callEnded) {
            callEnded = true;
            callState = CallState.UNAUTHORISED;
            if (!appInForeground) {
                if (shouldLaunchActivity) {
                    launchCallActivity();
                } else {
                    releaseResources("");
                    broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                }
            } else {
                launchCallActivityWithState(callState);
            }
        }
    }

    @Override
    public void onWaitingState() {
        Objects.toString(Thread.currentThread());
        // Re-arms the one-minute timeout and loops the waiting tone; RECALLING is kept for the
        // same reason as in onRingingState.
        scheduleTimeout(60000);
        ringTone.stop();
        ringTone.play(RingTone.Tone.WAITING, true);
        if (callState != CallState.RECALLING) {
            callState = CallState.WAITING;
        }
        broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);

    }

    @Override
    public void onWebSocketConnectionClosed() {
        if (!callEnded) {
            // While the call is active, the socket reconnects with the same session, ticket and
            // SKU; otherwise the closed socket ends the call through onChannelError.
            if (isCallActive() && webSocketHandler != null) {
                webSocketHandler.connectToServer(callSession, ticketNumber, skuId);
            } else {
                onChannelError("");
            }
        }
    }

    @Override
    public void onWebSocketRegistered() {
        // Registration during an active call, such as after a reconnect, is ignored, so
        // negotiation does not start over.
        if (!isCallActive()) {
            if (isInitiator) {
                // The initiator builds its connection and sends an offer straight away.
                startPeerConnection();
                createOfferOrAnswer();
            } else {
                if (webSocketHandler != null) {
                    // The receiver builds its connection only on the first registration, enters
                    // CALL_WAITING with a five-minute timeout, and on every registration resends
                    // the wait-consultant request with the ticket, match details, payload and SKU.
                    if (callState != CallState.CALL_WAITING) {
                        startPeerConnection();
                        callState = CallState.CALL_WAITING;
                        scheduleTimeout(300000);
                        broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
                    }
                    if (webSocketHandler != null)
                        webSocketHandler.sendWaitConsultant(this.ticketNumber, this.callSession.getMatchRequestType(), callSession.getMatchWithIdentifier(), this.callPayload, this.skuId);
                }
            }
        }
    }


    @Override
    public void onStatusConnectedForCaller(SessionDescription description) {
        Thread.currentThread().getName();
        // An offer or answer that arrives with no client is dropped; otherwise it is applied as
        // the remote description.
        if (this.peerConnectionClient == null) {
            return;
        }
        peerConnectionClient.setRemoteDescription(description);
        if (this.signalingParameters != null && !this.signalingParameters.initiator) {
            // Only the side that did not initiate answers the remote description.
            this.peerConnectionClient.createAnswer();
        }

    }

    @Override
    public void onStatusConnectedForReceiver(String callPayload) {
        // Stored payload is what onLocalDescription later sends with an initiator's offer.
        this.callPayload = callPayload;
    }

    @Override
    public void outGoingMessage(String message) {
        Thread.currentThread().getName();
        // Messages are dropped when there is no socket handler.
        if (webSocketHandler != null) {
            webSocketHandler.outGoingMessage(message);
        }
    }

    @Override
    public void pressVolumeDownButton() {
        // Only silences the pre-call states IDLE, CONNECTING and ANSWERED, and records soundOFF in
        // the controls.
        if (callState == CallState.IDLE || callState == CallState.CONNECTING || callState == CallState.ANSWERED) {
            this.callControls.setSoundOFF(true);
            ringTone.stop();
        }
    }

    @Override
    public void setAcknowledgedConsultant(CallSession.CallerInformation information, boolean acknowledged) {
        // Ignored during an active call. The peer is stored, a five-minute timeout is armed, and a
        // short acknowledge tone plays.
        if (isCallActive()) {
            return;
        }
        this.acknowledged = acknowledged;
        callSession.setPeer(information);
        this.callState = CallState.CONSULTANT_ACKNOWLEDGED;
        scheduleTimeout(300000);
        ringTone.play(RingTone.Tone.ACKNOWLEDGE, false);
        //after 3 seconds the waiting tone is played again
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (!callEnded && callState == CallState.CONSULTANT_ACKNOWLEDGED) {
                    ringTone.play(RingTone.Tone.CALL_WAITING, true);
                }
            }
        }, 3000);

        if (!appInForeground) {
            if (shouldLaunchActivity) {
                launchCallActivity();
            } else {
                broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
            }
        } else {
            launchCallActivityWithState(callState);
        }
    }

    @Override
    public void setOfferAndCreateAnswer(SessionDescription offerSdp) {
        // The offer must be stored before createOfferOrAnswer, which answers only when
        // remoteOfferSdp is set and this side is not the initiator.
        this.remoteOfferSdp = offerSdp.description;
        callState = CallState.ANSWERED;
        startPeerConnection();
        createOfferOrAnswer();
    }

    @Override
    public void setPeer(CallSession.CallerInformation callerInformation) {
        // Ignored during an active call; otherwise this side becomes the initiator.
        if (isCallActive()) return;
        this.callState = CallState.CONNECTING;
        callSession.setPeer(callerInformation);
        this.isInitiator = true;
        // Existing parameters are switched to initiator so that createOfferOrAnswer makes an
        // offer; before startPeerConnection has run there are none, and no offer is made.
        if (this.signalingParameters != null) {
            this.signalingParameters.setInitiator(this.isInitiator);
        }
        createOfferOrAnswer();
        if (!appInForeground) {
            if (shouldLaunchActivity) {
                launchCallActivity();
            } else {
                broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
            }
        } else {
            launchCallActivityWithState(callState);
        }
    }

    @Override
    public void setUnacknowledgedConsultant(CallSession.CallerInformation information) {
        // Ignored during an active call; stores the peer, arms a five-minute timeout and loops the
        // waiting tone.
        if (isCallActive()) return;
        callSession.setPeer(information);
        callState = CallState.CONSULTANT_UNACKNOWLEDGED;
        scheduleTimeout(300000);
        ringTone.play(RingTone.Tone.CALL_WAITING, true);
        if (!appInForeground) {
            if (shouldLaunchActivity) {
                launchCallActivity();
            } else {
                broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
            }
        } else {
            launchCallActivityWithState(callState);
        }

    }

    /**
     * The screen's answer to a ringing call: the tone stops and the call negotiates.
     */
    public void callAnswered() {
        ringTone.stop();
        callState = CallState.ANSWERED;
        // For a receiver this answers the stored offer; with none stored yet, no answer is made
        // here.
        createOfferOrAnswer();
        broadcastState(LocalBroadCastingState.CALL_STATE_CHANGED);
    }

    /**
     * Turns the microphone on or off and tells the peer (CMD_MEDIA_ACTION).
     */
    public void toggleMic() {
        // The flag flips even when there is no client yet, and the peer is still told the new
        // state.
        callControls.setMikeEnabled(!callControls.isMikeEnabled());
        if (peerConnectionClient != null) {
            peerConnectionClient.setAudioEnabled(callControls.isMikeEnabled());
        }
        sendMediaAction();
        broadcastState(LocalBroadCastingState.CALL_CONTROLS_MIC_CHANGED_SUCCESS);
    }

    /**
     * Turns own video on or off and tells the peer (CMD_MEDIA_ACTION).
     */
    public void toggleVideo() {
        // Same pattern as toggleMic, for own video.
        callControls.setVideoEnabled(!callControls.isVideoEnabled());
        if (peerConnectionClient != null) {
            peerConnectionClient.setLocalVideoEnaled(callControls.isVideoEnabled());
        }
        sendMediaAction();
        broadcastState(LocalBroadCastingState.CALL_CONTROLS_VIDEO_CHANGED_SUCCESS);
    }

    private void sendMediaAction() {
        // For example, with the mic on and video off this sends {"id": "CMD_MEDIA_ACTION",
        // "audio": true, "video": false}.
        outGoingMessage("{\"id\": \"CMD_MEDIA_ACTION\", \"audio\": " + callControls.isMikeEnabled()
                + ", \"video\": " + callControls.isVideoEnabled() + "}");
    }

    /**
     * Decides by the state at the moment it fires. The three consultant-waiting states end in
     * onTimeOut, any other inactive state, such as CONNECTING, ends in onNoAnswer, and active
     * states, RINGING for example, are left alone. A null session does nothing.
     */
    static class TimeoutTask extends TimerTask {
        public final CallService callService;

        @Override
        public final void run() {
            CallService context = this.callService;
            if (context.callSession != null) {
                CallState callState = context.callState;
                if (callState == CallState.CALL_WAITING ||
                        callState == CallState.CONSULTANT_ACKNOWLEDGED ||
                        callState == CallState.CONSULTANT_UNACKNOWLEDGED) {
                    context.onTimeOut();
                } else if (!context.isCallActive()) {
                    context.onNoAnswer();
                }
            }
        }

        public TimeoutTask(CallService service) {
            super();
            this.callService = service;
        }
    }

    /**
     * One-shot task for onRecall. It stops its own Timer's thread and then builds the connection
     * and offer on that thread.
     */
    static class RecallTask extends TimerTask {
        public final CallService callService;
        public final Timer timer;

        @Override
        public final void run() {
            this.timer.purge();
            this.timer.cancel();
            int defaultValue = CallService.DEFAULT_VALUE;
            CallService service = this.callService;
            service.startPeerConnection();
            service.createOfferOrAnswer();
        }

        public RecallTask(CallService service, Timer timer) {
            super();
            this.callService = service;
            this.timer = timer;
        }
    }

    /**
     * Hands the bound screen this service.
     */
    public class LocalBinder extends Binder {
        /**
         * Gives the bound screen the running instance itself, not a copy.
         */
        public CallService getService() {
            return CallService.this;
        }
    }
}
