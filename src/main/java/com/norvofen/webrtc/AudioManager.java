package com.norvofen.webrtc;

import android.content.Context;

/**
 * The call's audio routing: communication mode with the speaker on while the call runs, and the
 * device's earlier mode back when it stops.
 */
public class AudioManager {
    private final android.media.AudioManager audioManager;
    private int savedMode = android.media.AudioManager.MODE_NORMAL;
    private boolean savedSpeakerphone;

    private AudioManager(Context context) {
        audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioManager create(Context context) {
        return new AudioManager(context);
    }

    public void start() {
        savedMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        audioManager.setMode(android.media.AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    public void stop() {
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMode(savedMode);
    }
}
