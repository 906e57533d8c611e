package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's CastStateListener (play-services-cast-framework, not served here). */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
