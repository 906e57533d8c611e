/*
 * Declares what a call sends to the signalling server: connecting with its session, number and SKU
 * code, raw messages, a request to wait for a consultant, its offer or answer description, local
 * ICE candidates and their removals, and closing the socket with a reason.
 */
package com.norvofen.webrtc.callingInterface;

import com.norvofen.shareable_model.CallSession;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * The messages a call sends to the signalling server.
 */
public interface OutGoingMessageInterface {
    void connectToServer(CallSession connectionParameters, long number, String skuCode);

    void outGoingMessage(String message);

    void sendWaitConsultant(Long number, String matchRequestType, String matchWithIdentifier, String payload, String sku);

    void sendOfferSdp(SessionDescription sdp, String payload);

    void sendAnswerSdp(SessionDescription sdp);

    void sendLocalIceCandidate(IceCandidate candidate);

    void sendLocalIceCandidateRemovals(IceCandidate[] candidates);

    void disconnectSocket(String reason);
}
