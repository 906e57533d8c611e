package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's AdEvent (com.google.ads.interactivemedia.v3:interactivemedia, not
 * served by the registries here): an event about the ad that is playing. No ad plays here.
 */
public interface AdEvent {
    Ad getAd();

    AdEventType getType();

    /** The event's kind; constants (not an enum), since callers match only the kinds they handle. */
    final class AdEventType {
        public static final AdEventType LOADED = new AdEventType("LOADED");
        public static final AdEventType CONTENT_RESUME_REQUESTED = new AdEventType("CONTENT_RESUME_REQUESTED");

        private final String name;

        private AdEventType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
