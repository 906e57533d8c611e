package org.webrtc;

/**
 * Stand-in for WebRTC's EglBase (org.webrtc, native Android code no registry serves for this
 * build): no GL context is made; renderers and the peer connection only share this object.
 */
public class EglBase {
    public static final int[] CONFIG_RGBA = {8, 8, 8, 8};

    /** The shared context handed to renderers. */
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void releaseSurface() {
    }

    public void release() {
    }
}
