package com.norvofen.marketsegment;

/**
 * Picks the segment helper for a market segment key ("market_segment_forex", ..._gold,
 * ..._kalimati, each with or without "_ne"); null for any other key.
 */
public class HelperFactory {
    public static MarketSegmentHelper getHelper(String key) {
        if (key == null) {
            return null;
        }
        if (key.contains("forex")) {
            return new ForexMarketSegmentHelper();
        } else if (key.contains("gold")) {
            return new GoldMarketSegmentHelper();
        } else if (key.contains("kalimati")) {
            return new KalimatiMarketSegmentHelper();
        }
        return null;
    }
}
