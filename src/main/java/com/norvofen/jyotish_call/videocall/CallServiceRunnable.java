/*
 * Reads and writes CallService's audioManager field directly, so that field is state shared with
 * the service. Action 0 releases the current manager, and any other action value creates and
 * starts a new one.
 */
package com.norvofen.jyotish_call.videocall;

import com.norvofen.webrtc.AudioManager;

/**
 * CallService's audio work on the main thread: 0 stops the call's audio routing, 1 starts it.
 */
class CallServiceRunnable implements Runnable {
    private final CallService service;
    private final int action;

    CallServiceRunnable(CallService service, int action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            if (service.audioManager != null) {
                service.audioManager.stop();
                // Cleared so that a second stop finds null and does nothing.
                service.audioManager = null;
            }
        } else {
            service.audioManager = AudioManager.create(service.getApplicationContext());
            service.audioManager.start();
        }
    }
}
