package com.google.android.exoplayer2.ext.cast;

/** Stand-in for ExoPlayer's cast extension SessionAvailabilityListener (extension-cast, not served here). */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
