package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for WebRTC's DataChannel (org.webrtc, native code that can't load here). The stand-in
 * peer connection opens none, so nothing hands one out; the class gives the signalling's callers
 * the buffer type they send.
 */
public class DataChannel {
    /** A message's bytes, as text or binary. */
    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public boolean send(Buffer buffer) {
        return false;
    }
}
