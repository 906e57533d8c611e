package org.webrtc;

/**
 * Stand-in for WebRTC's RendererCommon (org.webrtc, not served): the scaling types.
 */
public class RendererCommon {
    public enum ScalingType {SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED}

    public interface RendererEvents {
    }
}
