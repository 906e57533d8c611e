package com.google.android.play.core.install.model;

/**
 * Stand-in for Play Core's AppUpdateType constants (not served by Maven Central).
 */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;

    private AppUpdateType() {
    }
}
