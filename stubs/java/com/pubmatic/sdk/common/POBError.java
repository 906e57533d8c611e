package com.pubmatic.sdk.common;

/**
 * Stand-in for PubMatic OpenWrap's POBError (com.pubmatic.sdk:openwrap, not served by any registry): the stand-ins only answer "no ads available".
 */
public class POBError {
    public static final POBError NO_ADS_AVAILABLE = new POBError(1002, "No ads available");

    private final int errorCode;
    private final String errorMessage;

    private POBError(int errorCode, String errorMessage) {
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
