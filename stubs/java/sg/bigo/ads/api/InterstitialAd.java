package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' InterstitialAd (com.bigossp:bigo-ads, not served by any registry); never handed out, since no ad loads.
 */
public interface InterstitialAd {
    AdBid getBid();

    void setAdInteractionListener(AdInteractionListener listener);

    void destroy();

    void show();
}
