package com.google.android.play.core.splitinstall.model;

/**
 * Stand-in for Play Core's SplitInstallSessionStatus constants (not served by Maven Central).
 */
public final class SplitInstallSessionStatus {
    public static final int DOWNLOADED = 3;
    public static final int INSTALLING = 4;
    public static final int INSTALLED = 5;

    private SplitInstallSessionStatus() {
    }
}
