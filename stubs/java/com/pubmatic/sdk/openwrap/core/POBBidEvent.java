package com.pubmatic.sdk.openwrap.core;

/**
 * Stand-in for PubMatic OpenWrap's POBBidEvent (com.pubmatic.sdk:openwrap, not served by any registry): an ad whose load waits on the app's auction.
 */
public interface POBBidEvent {
    enum BidEventError {
        CLIENT_SIDE_AUCTION_LOSS,
        BID_EXPIRED
    }

    boolean proceedToLoadAd();

    void proceedOnError(BidEventError error, String description);
}
