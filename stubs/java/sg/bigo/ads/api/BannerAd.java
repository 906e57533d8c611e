package sg.bigo.ads.api;

import android.view.View;

/**
 * Stand-in for Bigo Ads' BannerAd (com.bigossp:bigo-ads, not served by any registry); never handed out, since no ad loads.
 */
public interface BannerAd {
    AdBid getBid();

    View adView();

    void setAdInteractionListener(AdInteractionListener listener);

    void destroy();
}
