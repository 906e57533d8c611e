package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's InstallState (not served by Maven Central).
 */
public abstract class InstallState {
    public abstract int installStatus();
}
