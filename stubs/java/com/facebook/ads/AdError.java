package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's AdError (com.facebook.android:audience-network-sdk, not served by any registry): the stand-ins only ever answer "no fill".
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
