package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's AdEvent (com.google.ads.interactivemedia.v3:interactivemedia, not
 * served by the registries here): an event about the ad that is playing. No ad plays here.
 */
public interface AdEvent {
    Ad getAd();
}
