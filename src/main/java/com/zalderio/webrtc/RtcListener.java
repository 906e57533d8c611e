package com.zalderio.webrtc;

import org.json.JSONObject;
import org.webrtc.VideoTrack;

/**
 * RtcListener interface used perform and handle the READY to call state.
 */

public interface RtcListener {
    /**
     * onStatusChanged used to connect and disconnect peer's from the socket.
     * @param newStatus
     */
    void onStatusChanged(int newStatus);

    /**
     * onSocketIdAssigned used to get the socket name.
     * @param socketName
     */
    void onSocketIdAssigned(String socketName);

    /**
     * onLocalVideoTrack used to add the local stream of connection.
     * @param track
     */
    void onLocalVideoTrack(VideoTrack track);
    /**
     * onCameraSwitched  used to set local video track.
     */
    void onCameraSwitched();

    /**
     * onAddRemoteStream  used to create a remot stream.
     * @param track
     */
    public void onAddRemoteStream(VideoTrack track);
    /**
     * onPeerReady used to called when peer room ready.
     */
    void onPeerReady();

    /**
     * onStreamRemoved used to removed the peer's stream.
     */
    void onStreamRemoved();
    /**
     * onMessageReceived used to called on initiate the message.
     * @param newMessage
     */
    void onMessageReceived(JSONObject newMessage);
    /**
     * onRoomFull  used to perform the room full case.
     */
    void onRoomFull();

    /**
     * onRoomJoined used to join the room.
     * @param message
     */
    void onRoomJoined(JSONObject message);

    /**
     * onSessionStarted used to start session which inherits from the active call.
     */
    void onSessionStarted();

    /**
     * onOfferSent used to send offer message to peer.
     * @param offerObject
     */
    default void onOfferSent(JSONObject offerObject) {
    }

    /**
     * onOfferReceived used to receive offer message from peer.
     * @param message
     */
    default void onOfferReceived(JSONObject message) {
    }

    /**
     * onAnswerReceived used to receive answer from peer.
     * @param message
     */
    void onAnswerReceived(JSONObject message);

    /**
     * onIceCandidateReceived used to receive the icecandidate from peer.
     * @param message
     */
    void onIceCandidateReceived(JSONObject message);
    /**
     * onPeerHangup used to make peer hangup from the stream
     * @param message
     */
    void onPeerHangup(JSONObject message);


    /**
     * onCallConnected  used to add the peer's connection stream for made the call.
     */
    default void onCallConnected() {
    }

    /**
     * onCallEnded used to end call with peer.
     */
    void onCallEnded();

    /**
     * onChannelClosed used to close the socket channel.
     */
    void onChannelClosed();
    /**
     * onConnectionLost used to connected socket channel is lost.
     */
    default void onConnectionLost() {
    }

    /**
     * onStopped used to stop the stream while leaving call.
     */
    default void onStopped() {
    }

    /**
     * onSocketReconnected used when the peer's socket came back after a reconnect.
     * @param message
     */
    void onSocketReconnected(JSONObject message);

    /** onAudioUnMuted used when the peer unmuted its audio. */
    void onAudioUnMuted();

    /** onVideoUnMuted used when the peer turned its video back on. */
    void onVideoUnMuted();

    /** onVideoConversionRejected used when the peer refused the change to a video call. */
    void onVideoConversionRejected();

    /**
     * onCallEngaged used when the peer is in another call.
     * @param message
     */
    void onCallEngaged(JSONObject message);

}
