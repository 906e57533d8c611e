package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxAd (com.applovin:applovin-sdk, not served by any registry). No ad is ever loaded, so none is ever handed out.
 */
public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    double getRevenue();

    String getRevenuePrecision();
}
