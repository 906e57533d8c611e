package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdPodInfo (not served by the registries here): the ad's pod. */
public interface AdPodInfo {
    double getMaxDuration();
}
