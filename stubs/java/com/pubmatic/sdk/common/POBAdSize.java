package com.pubmatic.sdk.common;

/**
 * Stand-in for PubMatic OpenWrap's POBAdSize (com.pubmatic.sdk:openwrap, not served by any registry).
 */
public class POBAdSize {
    public static final POBAdSize BANNER_SIZE_320x50 = new POBAdSize();

    private POBAdSize() {
    }
}
