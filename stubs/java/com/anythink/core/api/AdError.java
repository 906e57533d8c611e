package com.anythink.core.api;

/**
 * Stand-in for TopOn's AdError (TopOn/AnyThink SDK, not served by any registry): the stand-ins only answer "no fill".
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();

    public String getCode() {
        return "4001";
    }

    public String getFullErrorInfo() {
        return "code[4001] desc[No fill]";
    }
}
