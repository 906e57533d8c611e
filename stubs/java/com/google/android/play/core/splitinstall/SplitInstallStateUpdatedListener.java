package com.google.android.play.core.splitinstall;

/**
 * Stand-in for Play Core's SplitInstallStateUpdatedListener (not served by Maven Central).
 */
public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
