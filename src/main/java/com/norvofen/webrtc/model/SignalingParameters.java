package com.norvofen.webrtc.model;

import org.webrtc.PeerConnection;

import java.util.List;

/**
 * The ICE servers and policy a peer connection is made with, and whether this side makes the
 * offer.
 */
public class SignalingParameters {
    public List<PeerConnection.IceServer> iceServers;
    public boolean initiator;
    public int iceCandidatePoolSize;
    public String iceTransportPolicy;

    public SignalingParameters(boolean initiator) {
        this.initiator = initiator;
    }

    public void setInitiator(boolean initiator) {
        this.initiator = initiator;
    }

    public void setIceCandidatePoolSize(int iceCandidatePoolSize) {
        this.iceCandidatePoolSize = iceCandidatePoolSize;
    }

    public void setIceTransportPolicy(String iceTransportPolicy) {
        this.iceTransportPolicy = iceTransportPolicy;
    }
}
