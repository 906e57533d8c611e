/*
 * Runs one call's signalling and peer connection. Status messages and SDP or candidate payloads go
 * out through MessagingClient to a socket id, and incoming ones arrive in onMessageReceived. That
 * method forwards each status type to an RtcListener callback and drives the offer/answer
 * exchange. The side calling answer() creates the offer, and the side receiving OFFER applies it
 * and replies with ANSWER. Candidates that arrive before a remote description is set wait in
 * pendingCandidates until it is; after disconnect() the closed flag stops socket-id,
 * incoming-message and ICE-state callbacks from reaching the listener.
 */
package com.zalderio.webrtc;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * WebRtcClient is the chat call's peer engine: it joins the signalling server through
 * MessagingClient (whose "id" names this side's socket), sends the call's status messages to the
 * peer's socket, and carries the peer connection's offer, answer and candidates through it. The
 * listener hears the peer's messages and the connection's state (0 connecting, 1 connected,
 * 2 failed, 3 closed, 4 disconnected).
 */
public class WebRtcClient implements MessagingClient.MessageListener {
    private static final String TAG = "WebRtcClient";
    /** This device, as the call's messages name it. */
    private static final String DEVICE = "android";

    /** The call's log, read when a call goes wrong. */
    public static StringBuilder logBuffer = new StringBuilder();

    /** The peer's socket id. */
    public String currentPeerId;

    private final RtcListener listener;
    /**
     * Only videoCallEnabled is read, in setupCamera.
     */
    private final PeerConnectionParameters parameters;
    /**
     * Passed to the factory when the peer connection is first built.
     */
    private final List<PeerConnection.IceServer> iceServers;
    /**
     * Disposed in disconnect(), which also drops the peer connection, so both live only for this
     * client's call.
     */
    private final PeerConnectionFactory factory = new PeerConnectionFactory();
    private final MessagingClient messagingClient;
    /**
     * Guarded by its own monitor: the CANDIDATE branch and addPendingCandidates both lock it, so
     * queueing a candidate and flushing the queue never interleave.
     */
    private final List<IceCandidate> pendingCandidates = new ArrayList<>();
    /**
     * Null until createPeerConnection first runs, and null again after disconnect().
     */
    private PeerConnection peerConnection;
    /**
     * Starts as "audio". startCall and answer overwrite it with their argument, and an accepted
     * conversion, whether sent or received, sets it to "video". Every payload carries it, and the
     * CONNECTED state checks it.
     */
    private String callType = "audio";
    /**
     * Created at most once, by setupCamera; it stays null in audio calls.
     */
    private VideoTrack localVideoTrack;
    /**
     * Set only by disconnect() and never cleared, so a closed client stays closed.
     */
    private boolean closed;

    public WebRtcClient(RtcListener listener, String socketUrl, PeerConnectionParameters parameters,
                        Context context, EglBase eglBase, List<PeerConnection.IceServer> iceServers) {
        this.listener = listener;
        this.parameters = parameters;
        this.iceServers = iceServers;
        // MessagingClient gets this object as its listener, so the socket id and the peer's
        // messages come back through onSocketIdAssigned and onMessageReceived.
        messagingClient = new MessagingClient(socketUrl, this);
    }

    @Override
    public void onSocketIdAssigned(String socketId) {
        // A socket id that arrives after disconnect() is dropped.
        if (closed) {
            return;
        }
        listener.onSocketIdAssigned(socketId);
    }

    /** The callee's side, once its socket is up: tells the caller's socket it is there. */
    public void startCall(String peerId, String callType) {
        // This peer id also addresses every later message sent to currentPeerId, such as hold,
        // mute, SDP and candidates.
        this.currentPeerId = peerId;
        this.callType = callType;
        // A client receiving READY stores the sender as its peer and replies with AVAILABLE.
        send("READY", peerId);
    }

    /** The callee answers: its peer connection offers to the caller. */
    public void answer(String peerId, String callType) {
        this.currentPeerId = peerId;
        this.callType = callType;
        // Reuses the connection if one already exists.
        final PeerConnection connection = createPeerConnection();
        // The offer is sent only after setLocalDescription succeeds. If either step fails,
        // SdpAdapter ignores the failure and nothing is sent.
        connection.createOffer(new SdpAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription description) {
                connection.setLocalDescription(new SdpAdapter() {
                    @Override
                    public void onSetSuccess() {
                        sendDescription("OFFER", description);
                    }
                }, description);
            }
        });
    }

    @Override
    public void onMessageReceived(JSONObject message) {
        if (closed) {
            return;
        }
        try {
            // A message without "type" throws JSONException, which the catch logs. "from" and
            // "payload" are optional and read as "" and null when missing.
            String type = message.getString("type");
            String from = message.optString("from");
            JSONObject payload = message.optJSONObject("payload");
            switch (type) {
                // READY is the only status answered here: its sender becomes the current peer and
                // gets AVAILABLE back. Each other status type goes to a single listener callback,
                // some with the whole message and some with no argument.
                case "READY":
                    currentPeerId = from;
                    send("AVAILABLE", from);
                    break;
                case "AVAILABLE":
                    listener.onPeerHangup(message);
                    break;
                case "RECEIVED":
                    listener.onIceCandidateReceived(message);
                    break;
                case "ATTEND":
                    listener.onRoomJoined(message);
                    break;
                case "BUSY":
                    listener.onAnswerReceived(message);
                    break;
                case "ENGAGED":
                    listener.onCallEngaged(message);
                    break;
                case "ENDED":
                    listener.onMessageReceived(message);
                    break;
                case "RECONNECT":
                    listener.onSocketReconnected(message);
                    break;
                case "HOLD":
                    listener.onRoomFull();
                    break;
                case "UNHOLD":
                    listener.onSessionStarted();
                    break;
                case "AUDIO_MUTE":
                    listener.onStreamRemoved();
                    break;
                case "AUDIO_UNMUTE":
                    listener.onAudioUnMuted();
                    break;
                case "VIDEO_MUTE":
                    listener.onChannelClosed();
                    break;
                case "VIDEO_UNMUTE":
                    listener.onVideoUnMuted();
                    break;
                case "CALL_CONVERSION":
                    // A payload of {"videoEnabled": true} leads to onCameraSwitched. False, a
                    // missing flag or no payload at all lead to onCallEnded.
                    if (payload != null && payload.optBoolean("videoEnabled")) {
                        listener.onCameraSwitched();
                    } else {
                        listener.onCallEnded();
                    }
                    break;
                case "CALL_CONVERSION_RESPONSE":
                    if (payload != null && payload.optBoolean("accepted")) {
                        // This side switches to "video" before the listener hears of it, so later
                        // payloads and the CONNECTED check already see a video call.
                        callType = "video";
                        listener.onPeerReady();
                    } else {
                        listener.onVideoConversionRejected();
                    }
                    break;
                case "OFFER":
                    receiveOffer(payload);
                    break;
                case "ANSWER":
                    // An ANSWER is ignored when this side has no peer connection. Queued
                    // candidates are flushed only once the remote description has been set.
                    if (peerConnection != null) {
                        final PeerConnection connection = peerConnection;
                        connection.setRemoteDescription(new SdpAdapter() {
                            @Override
                            public void onSetSuccess() {
                                addPendingCandidates(connection);
                            }
                        }, description(payload));
                    }
                    break;
                case "CANDIDATE":
                    // A payload missing id, label or candidate throws JSONException, and the
                    // candidate is dropped.
                    IceCandidate candidate = new IceCandidate(payload.getString("id"),
                            payload.getInt("label"), payload.getString("candidate"));
                    synchronized (pendingCandidates) {
                        // A candidate is added at once only when the remote description is already
                        // set; otherwise it waits for addPendingCandidates.
                        if (peerConnection != null && peerConnection.getRemoteDescription() != null) {
                            peerConnection.addIceCandidate(candidate);
                        } else {
                            pendingCandidates.add(candidate);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            Logging.e(TAG, "" + e);
        }
    }

    /** The caller's side: answers the callee's offer. */
    private void receiveOffer(JSONObject payload) throws JSONException {
        // Creates or reuses the connection, applies the offer as the remote description, flushes
        // the queued candidates and then creates the answer.
        final PeerConnection connection = createPeerConnection();
        connection.setRemoteDescription(new SdpAdapter(), description(payload));
        addPendingCandidates(connection);
        connection.createAnswer(new SdpAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription description) {
                // As with the offer, the answer goes to the peer only after this side has applied
                // it locally.
                connection.setLocalDescription(new SdpAdapter() {
                    @Override
                    public void onSetSuccess() {
                        sendDescription("ANSWER", description);
                    }
                }, description);
            }
        });
    }

    /** Hands the candidates that came before the remote description to the connection. */
    private void addPendingCandidates(PeerConnection connection) {
        synchronized (pendingCandidates) {
            // The queue is cleared after the loop, so each candidate is handed to a connection
            // once.
            for (IceCandidate candidate : pendingCandidates) {
                connection.addIceCandidate(candidate);
            }
            pendingCandidates.clear();
        }
    }

    /**
     * Reads back the {type, sdp} pair that sendDescription writes; for example, type "offer"
     * becomes SessionDescription.Type.OFFER.
     */
    private static SessionDescription description(JSONObject payload) throws JSONException {
        return new SessionDescription(SessionDescription.Type.fromCanonicalForm(payload.getString("type")),
                payload.getString("sdp"));
    }

    private PeerConnection createPeerConnection() {
        // Only the first call builds the connection. Later calls return the same one, so answer(),
        // OFFER and ANSWER all share it.
        if (peerConnection == null) {
            peerConnection = factory.createPeerConnection(iceServers, new PeerConnection.Observer() {
                @Override
                public void onIceCandidate(IceCandidate candidate) {
                    // Each local candidate goes to currentPeerId as CANDIDATE, using the keys the
                    // CANDIDATE branch reads: id is sdpMid, label is sdpMLineIndex and candidate
                    // is the sdp line.
                    JSONObject payload = payload();
                    try {
                        payload.put("id", candidate.sdpMid);
                        payload.put("label", candidate.sdpMLineIndex);
                        payload.put("candidate", candidate.sdp);
                    } catch (JSONException e) {
                        Logging.e(TAG, "" + e);
                    }
                    messagingClient.sendMessage(payload, currentPeerId, "CANDIDATE");
                }

                @Override
                public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
                    if (closed) {
                        return;
                    }
                    // Maps ICE states to the listener's status codes. NEW, COMPLETED and any other
                    // state report nothing.
                    switch (state) {
                        case CHECKING:
                            listener.onStatusChanged(0);
                            break;
                        case CONNECTED:
                            // In a video call the listener gets a "remote-video" track through
                            // onLocalVideoTrack just before the connected status (1).
                            if ("video".equals(callType)) {
                                listener.onLocalVideoTrack(new VideoTrack("remote-video"));
                            }
                            listener.onStatusChanged(1);
                            break;
                        case FAILED:
                            listener.onStatusChanged(2);
                            break;
                        case CLOSED:
                            listener.onStatusChanged(3);
                            break;
                        case DISCONNECTED:
                            listener.onStatusChanged(4);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        return peerConnection;
    }

    private void sendDescription(String type, SessionDescription description) {
        JSONObject payload = payload();
        try {
            // canonicalForm gives the lower-case type, for example "offer", which description() on
            // the receiving side parses back.
            payload.put("type", description.type.canonicalForm());
            payload.put("sdp", description.description);
        } catch (JSONException e) {
            Logging.e(TAG, "" + e);
        }
        // Addressed to currentPeerId, so startCall, answer or an incoming READY must already have
        // set it.
        messagingClient.sendMessage(payload, currentPeerId, type);
    }

    /** The call's type and this device, which every message carries. */
    private JSONObject payload() {
        // A fresh object is built for each message, so a flag added by send(type, flag, value)
        // never carries over into later messages.
        JSONObject payload = new JSONObject();
        try {
            payload.put("callType", callType);
            payload.put("callerDevice", DEVICE);
        } catch (JSONException e) {
            Logging.e(TAG, "" + e);
        }
        return payload;
    }

    /**
     * Status messages take an explicit recipient, unlike SDP and candidates, which always go to
     * currentPeerId.
     */
    private void send(String type, String to) {
        messagingClient.sendMessage(payload(), to, type);
    }

    /** Sends the peer a message whose payload also carries that flag. */
    private void send(String type, String flag, boolean value) {
        // For example, notifyVideoEnabled(true) in an audio call sends CALL_CONVERSION with
        // {callType: "audio", callerDevice: "android", videoEnabled: true}.
        JSONObject payload = payload();
        try {
            payload.put(flag, value);
        } catch (JSONException e) {
            Logging.e(TAG, "" + e);
        }
        messagingClient.sendMessage(payload, currentPeerId, type);
    }

    public void sendCallReceivedMessage(String callType, String socketId) {
        // Addressed to the given socket id rather than currentPeerId.
        send("RECEIVED", socketId);
    }

    public void sendCallAttendedMessage(String callType, String socketId) {
        send("ATTEND", socketId);
    }

    public void sendCallBusyMessage(String callType, String socketId) {
        send("BUSY", socketId);
    }

    public void sendCallEngagedMessage(String callType, String socketId) {
        send("ENGAGED", socketId);
    }

    public void sendCallEndedMessage(String callType, String socketId) {
        send("ENDED", socketId);
    }

    public void sendLastConnectionState(String callType, String socketId) {
        send("RECONNECT", socketId);
    }

    public void setCallOnHold(boolean onHold) {
        // Hold and mute states always go to the stored peer.
        send(onHold ? "HOLD" : "UNHOLD", currentPeerId);
    }

    public void setAudioEnabled(boolean enabled) {
        send(enabled ? "AUDIO_UNMUTE" : "AUDIO_MUTE", currentPeerId);
    }

    /** In a video call the camera's state; in an audio call the request to switch to video (false withdraws it). */
    public void notifyVideoEnabled(boolean enabled) {
        // In an audio call the camera toggle becomes a conversion request. The mute states go out
        // only when callType is not "audio".
        if ("audio".equals(callType)) {
            send("CALL_CONVERSION", "videoEnabled", enabled);
            return;
        }
        send(enabled ? "VIDEO_UNMUTE" : "VIDEO_MUTE", currentPeerId);
    }

    public void sendCallRequestResponse(boolean accepted) {
        // The response still carries the old callType in its payload; this side switches to
        // "video" only after sending, and only when accepted.
        send("CALL_CONVERSION_RESPONSE", "accepted", accepted);
        if (accepted) {
            callType = "video";
        }
    }

    /** A video call's own track, handed to the listener; the stand-in device has no camera to fill it. */
    public void setupCamera() {
        // Needs video enabled in the parameters and a video call. The track is created once, so
        // later calls do nothing.
        if (parameters.videoCallEnabled && "video".equals(callType) && localVideoTrack == null) {
            localVideoTrack = new VideoTrack("local-video");
            listener.onAddRemoteStream(localVideoTrack);
        }
    }

    public void setVideoEnabled(boolean enabled) {
        // Without a local track, as in an audio call or before setupCamera, the toggle does
        // nothing.
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(enabled);
        }
    }

    public void startVideoCapture() {
        setVideoEnabled(true);
    }

    public void stopVideoCapture() {
        setVideoEnabled(false);
    }

    /** The device has no second camera to switch to. */
    public void switchCamera() {
    }

    /** Leaves the call: the peer connection closes and the socket leaves the server. */
    public void disconnect() {
        // Set first, so callbacks that arrive during teardown are ignored.
        closed = true;
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection = null;
        }
        factory.dispose();
        // socket.io keeps one socket per server for the process: the next call's client gets it
        // back, so this call's listeners leave it.
        messagingClient.socketClient.socket.off();
        messagingClient.socketClient.socket.disconnect();
    }

    /** An SdpObserver that does nothing unless told. */
    private static class SdpAdapter implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription description) {
        }

        @Override
        public void onSetSuccess() {
        }

        /**
         * Failures are ignored as well, so a failed create or set simply ends that step without
         * sending anything.
         */
        @Override
        public void onCreateFailure(String error) {
        }

        @Override
        public void onSetFailure(String error) {
        }
    }
}
