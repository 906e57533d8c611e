/*
 * Holds WebRTC helpers for the call: a lazily created shared instance, a static chooser that
 * prefers a front camera, and a video sink that forwards frames to a renderer which can be
 * swapped. The camera chooser makes two passes over the enumerator's device names, first for
 * front-facing cameras and then for the rest. The proxy sink lets the frame source stay wired up
 * while the renderer behind it changes or is removed.
 */
package com.norvofen.jyotish_call.videocall;

import androidx.annotation.Nullable;

import java.io.Serializable;

import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.Logging;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class CallServiceUtil {
    public static CallServiceUtil instance;

    /**
     * The instance is created on the first call and the same object is returned after that.
     */
    public static CallServiceUtil getInstance() {
        if (instance == null) {
            instance = new CallServiceUtil();
        }
        return instance;
    }

    /**
     * Prefers a front facing camera and falls back to any other camera. If no camera capturer could be created, returns null.
     */
    @Nullable
    public static CameraVideoCapturer findCameraCapturer(CameraEnumerator cameraEnumerator) {
        final String[] deviceNames = cameraEnumerator.getDeviceNames();
        // First, try to find front facing camera
        Logging.d("Call Service Util", "Looking for front facing cameras.");
        // The first pass returns the first front-facing device that yields a capturer. A device
        // whose capturer comes back null is skipped, and the loop tries the next one.
        for (String deviceName : deviceNames) {
            if (cameraEnumerator.isFrontFacing(deviceName)) {
                Logging.d("Call Service Util", "Creating front facing camera capturer.");
                // Passes null as the camera event handler, so no camera events are reported.
                final CameraVideoCapturer videoCapturer = cameraEnumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        // Front facing camera not found, try something else
        Logging.d("Call Service Util", "Looking for other cameras.");
        // The second pass only runs when no front-facing capturer was created. It tries every
        // device that is not front-facing. Null is returned when the list is empty or no device
        // yields a capturer.
        for (String deviceName : deviceNames) {
            if (!cameraEnumerator.isFrontFacing(deviceName)) {
                Logging.d("Call Service Util", "Creating other camera capturer.");
                final CameraVideoCapturer videoCapturer = cameraEnumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    /**
     * onFrame and setTarget are synchronized on the sink, so the target cannot change in the
     * middle of a frame being delivered. Frames that arrive while there is no target are dropped
     * and logged.
     */
    public static class ProxyVideoSink implements VideoSink, Serializable {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Logging.d("Call Utils", "Dropping frame in proxy because target is null.");
                return;
            }

            target.onFrame(frame);
        }

        /**
         * Passing null detaches the renderer, and from then on incoming frames are dropped.
         */
        synchronized public void setTarget(SurfaceViewRenderer target) {
            this.target = target;
        }
    }
}
