package org.webrtc;

import java.util.List;

/**
 * Stand-in for WebRTC's PeerConnectionFactory (org.webrtc, not served): makes the stand-in
 * PeerConnection, which moves no media.
 */
public class PeerConnectionFactory {
    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public void dispose() {
    }
}
