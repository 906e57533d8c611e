package org.webrtc;

/**
 * Stand-in for WebRTC's RTCStats (org.webrtc, not served): no media moves, so no stats are made.
 */
public class RTCStats {
}
