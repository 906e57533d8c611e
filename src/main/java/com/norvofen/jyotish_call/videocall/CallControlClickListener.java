package com.norvofen.jyotish_call.videocall;

import android.view.View;

/**
 * The call controls' buttons: 0 and 1 leave the call (for a network fault or by choice), 2 turns
 * the microphone and 3 the video on or off, through the host (CallControlFragment.OnCallEvents).
 */
class CallControlClickListener implements View.OnClickListener {
    private final CallControlFragment fragment;
    private final int button;

    CallControlClickListener(CallControlFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (fragment.callEvents == null) {
            return;
        }
        if (button == 0 || button == 1) {
            fragment.callEvents.showCallMessage("", true);
        } else if (button == 2) {
            view.setEnabled(false);
            fragment.callEvents.onToggleMic();
        } else {
            view.setEnabled(false);
            fragment.callEvents.onToggleVideo();
        }
    }
}
