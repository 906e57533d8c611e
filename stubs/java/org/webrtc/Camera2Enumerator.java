/*
 * isSupported always gives false; WebRTC gives true where Camera2 works.
 */
package org.webrtc;

/**
 * Stand-in for WebRTC's Camera2Enumerator (org.webrtc, not served): a device without cameras.
 */
public class Camera2Enumerator implements CameraEnumerator {
    public Camera2Enumerator(android.content.Context context) {
    }

    public static boolean isSupported(android.content.Context context) {
        return false;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}
