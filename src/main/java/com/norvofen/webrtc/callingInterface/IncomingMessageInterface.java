package com.norvofen.webrtc.callingInterface;

import com.norvofen.shareable_model.CallSession;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * What the signalling server tells the call (WebSocketMessageHandler hands each status on here),
 * and the messages the call sends back.
 */
public interface IncomingMessageInterface {
    void onWebSocketRegistered();

    /** A consultant's registration status; an end user's call is not told of it. */
    default void onRegistrationFailed() {
    }

    void onStatusConnectedForCaller(SessionDescription description);

    void onStatusConnectedForReceiver(String callPayload);

    void onSucessfullyCallEnded();

    void setPeer(CallSession.CallerInformation callerInformation);

    void setOfferAndCreateAnswer(SessionDescription offerSdp);

    void onWaitingState();

    void onRingingState();

    void onMissedCall();

    void onCancelCall();

    void onIgnore();

    void onNoAnswer();

    void onConsultantBusy();

    void onUnAuthorizedCall();

    void onRecall();

    void onRemoteIceCandidate(IceCandidate iceCandidate);

    void onRemoteIceCandidatesRemoved(IceCandidate[] iceCandidates);

    void onCallFailed(CallSession.UserType userType, String cause);

    void setAcknowledgedConsultant(CallSession.CallerInformation information, boolean acknowledged);

    void setUnacknowledgedConsultant(CallSession.CallerInformation information);

    void onReceivePrescription(String prescription);

    void onMediaAction(String action);

    void onServerError();

    void onTimeOut();

    void onPeerPoorConnection();

    void onWebSocketConnectionClosed();

    void onChannelError(String description);

    void outGoingMessage(String message);

    void pressVolumeDownButton();
}
