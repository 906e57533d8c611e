/*
 * A tap is acted on only when the fragment has a host attached and the controls are absent or
 * report video on. An accepted tap disables the button, so it takes no more taps until something
 * enables it again.
 */
package com.norvofen.jyotish_call.videocall;

import android.view.View;

import com.norvofen.jyotish_call.videocall.model.CallControls;

/**
 * The switch-camera button: while video is on, the host switches the camera.
 */
class SwitchCameraClickListener implements View.OnClickListener {
    private final CallControlFragment fragment;
    private final CallControls callControls;

    SwitchCameraClickListener(int button, CallControlFragment fragment, CallControls callControls) {
        this.fragment = fragment;
        this.callControls = callControls;
    }

    @Override
    public void onClick(View view) {
        // Null controls count as video on, so the switch still goes through.
        if (fragment.callEvents != null && (callControls == null || callControls.isVideoEnabled())) {
            view.setEnabled(false);
            fragment.callEvents.onSwitchCamera();
        }
    }
}
