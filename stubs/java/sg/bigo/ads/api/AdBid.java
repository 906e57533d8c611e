package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' AdBid (com.bigossp:bigo-ads, not served by any registry).
 */
public interface AdBid {
    double getPrice();
}
