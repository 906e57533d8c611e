package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' AdLoadListener (com.bigossp:bigo-ads, not served by any registry).
 */
public interface AdLoadListener<T> {
    void onAdLoaded(T ad);

    void onError(AdError error);
}
