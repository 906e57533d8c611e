package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;

/**
 * Stand-in for ExoPlayer's CastPlayer (extension-cast, not served here): with the cast context's
 * stand-in no session ever becomes available, so this player stays idle and offers no commands.
 */
public class CastPlayer extends SimpleBasePlayer {
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return false;
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(Player.Commands.EMPTY).build();
    }
}
