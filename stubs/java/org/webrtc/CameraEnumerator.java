package org.webrtc;

/**
 * Stand-in for WebRTC's CameraEnumerator (org.webrtc, not served).
 */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
