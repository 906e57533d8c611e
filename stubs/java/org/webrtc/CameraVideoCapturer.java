package org.webrtc;

/**
 * Stand-in for WebRTC's CameraVideoCapturer (org.webrtc, not served): the device has no camera
 * here, so no capturer is ever made.
 */
public interface CameraVideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture();

    interface CameraEventsHandler {
    }
}
