package com.pubmatic.sdk.openwrap.core;

/**
 * Stand-in for PubMatic OpenWrap's POBBid (com.pubmatic.sdk:openwrap, not served by any registry); never handed out, since no bid is made.
 */
public interface POBBid {
    boolean isExpired();
}
