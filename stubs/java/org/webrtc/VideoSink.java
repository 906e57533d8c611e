package org.webrtc;

/**
 * Stand-in for WebRTC's VideoSink (org.webrtc, not served).
 */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
