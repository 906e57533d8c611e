package org.webrtc;

/**
 * Stand-in for WebRTC's VideoFrame (org.webrtc, not served): no frames are made here.
 */
public class VideoFrame {
}
