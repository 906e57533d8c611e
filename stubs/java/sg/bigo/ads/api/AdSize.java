package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' AdSize (com.bigossp:bigo-ads, not served by any registry).
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
