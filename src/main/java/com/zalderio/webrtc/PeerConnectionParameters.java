/*
 * Mutable holder of call media settings: video on or off, frame size and rate, starting bitrate
 * and codec names.
 */
package com.zalderio.webrtc;

/**
 * Peer connection parameters.
 */
public class PeerConnectionParameters {
    public boolean videoCallEnabled;
    public int videoWidth;
    public int videoHeight;
    public int videoFps;
    public int videoStartBitrate;
    public String videoCodec;
    public String audioCodec;

}
