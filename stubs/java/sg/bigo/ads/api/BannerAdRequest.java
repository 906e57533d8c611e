package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' BannerAdRequest (com.bigossp:bigo-ads, not served by any registry).
 */
public class BannerAdRequest {
    public static class Builder {
        public Builder withSlotId(String slotId) {
            return this;
        }

        public Builder withAdSizes(AdSize... adSizes) {
            return this;
        }

        public Builder withActivatedTime(long time) {
            return this;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
