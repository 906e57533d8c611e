package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' InterstitialAdRequest (com.bigossp:bigo-ads, not served by any registry).
 */
public class InterstitialAdRequest {
    public static class Builder {
        public Builder withSlotId(String slotId) {
            return this;
        }

        public Builder withActivatedTime(long time) {
            return this;
        }

        public InterstitialAdRequest build() {
            return new InterstitialAdRequest();
        }
    }
}
