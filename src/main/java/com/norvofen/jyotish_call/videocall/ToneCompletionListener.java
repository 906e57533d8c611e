package com.norvofen.jyotish_call.videocall;

import android.media.MediaPlayer;

/**
 * Loops a tone: starts it again when it ends, while RingTone is still playing.
 */
class ToneCompletionListener implements MediaPlayer.OnCompletionListener {
    private final RingTone ringTone;

    ToneCompletionListener(RingTone ringTone) {
        this.ringTone = ringTone;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (ringTone.playing && ringTone.mediaPlayer == mediaPlayer) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }
}
