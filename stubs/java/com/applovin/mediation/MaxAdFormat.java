package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxAdFormat (com.applovin:applovin-sdk, not served by any registry).
 */
public class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
