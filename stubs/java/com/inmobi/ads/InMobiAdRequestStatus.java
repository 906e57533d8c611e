package com.inmobi.ads;

/**
 * Stand-in for InMobi's InMobiAdRequestStatus (com.inmobi.monetization:inmobi-ads, not served by any registry): the stand-ins only answer "no fill".
 */
public class InMobiAdRequestStatus {
    public enum StatusCode {
        NO_FILL
    }

    static final InMobiAdRequestStatus NO_FILL = new InMobiAdRequestStatus();

    public StatusCode getStatusCode() {
        return StatusCode.NO_FILL;
    }

    public String getMessage() {
        return "No fill";
    }
}
