/*
 * This stub ignores each request and its slot id, where Bigo Ads loads an ad for that slot.
 */
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Bigo Ads' InterstitialAdLoader (com.bigossp:bigo-ads, not served by any registry): every load answers "no fill" on the main thread.
 */
public class InterstitialAdLoader {
    private final AdLoadListener<InterstitialAd> listener;

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        this.listener = listener;
    }

    public void loadAd(final InterstitialAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdError.NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private AdLoadListener<InterstitialAd> listener;

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
