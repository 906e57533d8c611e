package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's Ad (not served by the registries here): the ad an AdEvent is about. */
public interface Ad {
    String getAdId();

    String getTitle();

    String getDescription();

    String getAdvertiserName();

    AdPodInfo getAdPodInfo();
}
