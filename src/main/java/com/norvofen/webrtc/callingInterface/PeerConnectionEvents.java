/*
 * Callbacks through which the peer connection reports to its listener: its local description and
 * ICE candidates to pass on, candidates it withdrew, ICE state changes, closing, stats, errors,
 * camera switches and packet loss.
 */
package com.norvofen.webrtc.callingInterface;

import org.webrtc.IceCandidate;
import org.webrtc.RTCStats;
import org.webrtc.SessionDescription;

import java.util.Map;

/**
 * What the peer connection (PeerConnectionClient) tells the call.
 */
public interface PeerConnectionEvents {
    void onLocalDescription(SessionDescription sessionDescription);

    void onIceCandidate(IceCandidate iceCandidate);

    void onIceCandidatesRemoved(IceCandidate[] iceCandidates);

    void onIceConnected();

    void onIceDisconnected();

    void onIceFailed();

    void onPeerConnectionClosed();

    void onPeerConnectionStatsReady(Map<String, RTCStats> stats);

    void onPeerConnectionError(String description);

    void onCamaraSwiched(boolean isFrontCamara);

    void onPoorConnection(float packetloss);
}
