package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's ImaSdkSettings (not served here). */
public interface ImaSdkSettings {
    boolean isDebugMode();

    void setDebugMode(boolean debugMode);
}
