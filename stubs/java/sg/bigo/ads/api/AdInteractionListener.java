package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' AdInteractionListener (com.bigossp:bigo-ads, not served by any registry).
 */
public interface AdInteractionListener {
    void onAdError(AdError error);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
