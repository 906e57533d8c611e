/*
 * Loads FacebookBannerAd three times for the same unit under Robolectric. No ad is ever served, so
 * each load must fail through onFailed. NativeAdLoadingErrorTracker must report the request over
 * its error limit only from the third failure.
 */
package com.norvofen.library.nativeads.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeAdPoolTest {

    @Test
    public void aBannerOfAnUnservedNetworkEndsAsNoFillAndCountsTowardsTheFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String unit = "fb-banner-unit";
        NativeAdRequest request = new NativeAdRequest(NativeAdType.FACEBOOK_BANNER_AD, unit);
        // One-element arrays let the anonymous listener update counters the test reads afterwards.
        int[] failures = {0};
        NativeAdInfo[] failed = {null};
        NativeAdLoadListener listener = new NativeAdLoadListener() {
            @Override
            public void onSuccess(NativeAdInfo nativeAdInfo) {
                throw new AssertionError("no ad expected");
            }

            @Override
            public void onFailed(NativeAdInfo nativeAdInfo, int errorCode) {
                failures[0]++;
                failed[0] = nativeAdInfo;
            }
        };

        // loadAds returns true, yet the failure arrives only after the main looper idles. Worked
        // through: failures 1 and 2 leave hasExceededErrorLimit false, and failure 3 makes it
        // true.
        for (int i = 1; i <= 3; i++) {
            FacebookBannerAd ad = new FacebookBannerAd(unit, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
            assertTrue(ad.loadAds(activity, listener));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, failures[0]);
            assertSame(ad, failed[0]);
            assertEquals(NativeAdInfo.STATUS.ERROR, ad.getStatus());
            assertFalse(ad.canShowAd());
            assertEquals(i >= 3, NativeAdLoadingErrorTracker.getInstance().hasExceededErrorLimit(request));
        }
    }
}
