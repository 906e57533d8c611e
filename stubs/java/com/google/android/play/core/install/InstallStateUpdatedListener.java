package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's InstallStateUpdatedListener (not served by Maven Central).
 */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
