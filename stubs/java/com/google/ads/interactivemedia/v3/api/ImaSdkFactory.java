package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** Stand-in for the IMA SDK's ImaSdkFactory (not served here): makes the plain settings and slots below. */
public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings() {
            private boolean debugMode;

            @Override
            public boolean isDebugMode() {
                return debugMode;
            }

            @Override
            public void setDebugMode(boolean debugMode) {
                this.debugMode = debugMode;
            }
        };
    }

    public CompanionAdSlot createCompanionAdSlot() {
        return new CompanionAdSlot() {
            // The slot ignores its container and size, which the real IMA slot keeps to place a
            // companion ad.
            @Override
            public void setContainer(ViewGroup container) {
            }

            @Override
            public void setSize(int width, int height) {
            }
        };
    }
}
