/*
 * Chooses the ad-network-specific part definition for one loaded ad and uses it to produce that
 * ad's binder or view layout. Both factory methods branch the same way on the type of the
 * NativeAdInfo and take the layout id from the config entry for that network. A new part
 * definition is built on every call, and nothing is cached between calls.
 */
package com.norvofen.library.multirow.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nativeads.pool.NativeAdConfig;
import com.norvofen.library.nativeads.pool.NativeAdInfo;
import com.norvofen.library.nativeads.pool.NativeAdType;

public class NativeAdPartDefinationHelper {
    private final NativeAdConfig config;
    private final NativeAdInfo info;

    public NativeAdPartDefinationHelper(NativeAdConfig config, NativeAdInfo info) {
        this.config = config;
        this.info = info;
    }

    public Binder createBinder() {
        // Google content and app-install ads go to the else branch. MoPub and Facebook native ads
        // each get their own definition, and the three banner types share one.
        if (!info.getType().equals(NativeAdType.GOOGLE_CONTENT) && !info.getType().equals(NativeAdType.GOOGLE_APP_INTALL)) {
            if (info.getType().equals(NativeAdType.MOPUB)) {
                return new MoPubNativePartDefination(config.getMopubLayoutId()).createBinder(info);
            } else if (info.getType().equals(NativeAdType.FACEBOOK)) {
                return new NativeFacebookPartDefinition(config.getFacebookLayoutId()).createBinder(info);
            } else if (info.getType() == NativeAdType.ADMOB_BANNER_AD || info.getType() == NativeAdType.FACEBOOK_BANNER_AD || info.getType() == NativeAdType.MOPUB_BANNER_AD) {
                return new BannerAdsPartDefination(config.getBannerLayoutId()).createBinder(info);
            }
        } else {
            return new GoogleNativeAdPartDefinition(config.getGoogleLayoutId()).createBinder(info);
        }
        // Any type not matched above ends here, so callers must handle a null binder.
        return null;
    }

    public ViewLayout<? extends RecyclerView.ViewHolder> createViewLayout() {
        // This uses the same type-to-definition mapping as createBinder, so that a binder and its
        // view layout always come from the same network's definition.
        if (!info.getType().equals(NativeAdType.GOOGLE_CONTENT) && !info.getType().equals(NativeAdType.GOOGLE_APP_INTALL)) {
            if (info.getType().equals(NativeAdType.MOPUB)) {
                return new MoPubNativePartDefination(config.getMopubLayoutId()).createViewLayout();
            } else if (info.getType().equals(NativeAdType.FACEBOOK)) {
                return new NativeFacebookPartDefinition(config.getFacebookLayoutId()).createViewLayout();
            } else if (info.getType() == NativeAdType.ADMOB_BANNER_AD || info.getType() == NativeAdType.FACEBOOK_BANNER_AD || info.getType() == NativeAdType.MOPUB_BANNER_AD) {
                return new BannerAdsPartDefination(config.getBannerLayoutId()).createViewLayout();
            }

        } else {
            return new GoogleNativeAdPartDefinition(config.getGoogleLayoutId()).createViewLayout();
        }
        // Unmatched types give a null layout, just as createBinder gives a null binder.
        return null;

    }

    public boolean isEnabled() {
        return true;
    }

}
