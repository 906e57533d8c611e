package com.norvofen.jyotish_call.fragments;

import com.norvofen.jyotish_call.videocall.CallService;

import org.webrtc.SurfaceViewRenderer;

/**
 * Points the call's video at the screen's renderers on the main thread: with swapped feeds the
 * peer fills the screen and the own picture is the small one.
 */
public class CallUiUpdater implements Runnable {
    private final CallService service;
    private final SurfaceViewRenderer fullscreen;
    private final SurfaceViewRenderer pip;
    private final boolean swapped;

    public CallUiUpdater(CallService service, SurfaceViewRenderer fullscreen, SurfaceViewRenderer pip, boolean swapped, int mode) {
        this.service = service;
        this.fullscreen = fullscreen;
        this.pip = pip;
        this.swapped = swapped;
    }

    @Override
    public void run() {
        if (service.localVideoSink == null || service.remoteVideoSink == null) {
            return;
        }
        service.localVideoSink.setTarget(swapped ? pip : fullscreen);
        service.remoteVideoSink.setTarget(swapped ? fullscreen : pip);
        fullscreen.setMirror(!swapped);
        pip.setMirror(swapped);
    }
}
