package com.norvofen.webrtc.model;

/**
 * The call's media settings: video on or off, and the video size (the display's).
 */
public class PeerConnectionParameters {
    public final boolean videoCallEnabled;
    public final int videoWidth;
    public final int videoHeight;

    public PeerConnectionParameters(boolean videoCallEnabled, int videoWidth, int videoHeight) {
        this.videoCallEnabled = videoCallEnabled;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
