package com.google.android.play.core.splitinstall;

/**
 * Stand-in for Play Core's SplitInstallSessionState (not served by Maven Central).
 */
public abstract class SplitInstallSessionState {
    public abstract int sessionId();

    public abstract int status();
}
