/*
 * Plays one call sound at a time from asset file descriptors, which callers assign to the public
 * fields before playing. Each play call releases any previous player and builds a new MediaPlayer
 * for the chosen tone. stop releases it and clears both the player and the playing flag.
 */
package com.norvofen.jyotish_call.videocall;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.annotation.Keep;

public class RingTone {
    public MediaPlayer mediaPlayer;
    public boolean playing;

    @Keep
    public enum Tone {
        CALLING, MESSAGE_RECEIVED, RECONNECTING, FINDING_JYOTISH, WAITING, CALL_WAITING, ACKNOWLEDGE
    }

    public AssetFileDescriptor callingTone;
    public AssetFileDescriptor callWaitingTone;
    public AssetFileDescriptor waitingTone;
    public AssetFileDescriptor reconnectTone;
    public AssetFileDescriptor acknowledgeTone;

    /**
     * If the tone has no mapped descriptor, or its field is still null, the new player never
     * plays, yet playing is still set to true. FINDING_JYOTISH has no branch here.
     */
    public void play(Tone tone, boolean loop) {
        if (mediaPlayer != null) {
            try {
                // stop can throw IllegalStateException in some player states. That exception is
                // ignored so that release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor file = null;
            if (tone.equals(Tone.CALLING)) {
                file = callingTone;
            } else if (tone.equals(Tone.RECONNECTING) || tone.equals(Tone.MESSAGE_RECEIVED)) {
                file = reconnectTone;
            } else if (tone.equals(Tone.WAITING)) {
                file = waitingTone;
            } else if (tone.equals(Tone.CALL_WAITING)) {
                file = callWaitingTone;
            }else if (tone.equals(Tone.ACKNOWLEDGE)){
                file = acknowledgeTone;
            }
            if (file != null) {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Looping is handled by setting ToneCompletionListener, and only when loop is
                // true.
                if (loop) {
                    mediaPlayer.setOnCompletionListener(new ToneCompletionListener(this));
                }
            }
            playing = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call repeatedly: once mediaPlayer is null, only the flag is reset.
     */
    public void stop() {
        playing = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
