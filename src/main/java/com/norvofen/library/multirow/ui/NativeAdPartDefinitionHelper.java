/*
 * Chooses the part definition for one ad at construction time, from the ad's type and the config's
 * layout ids. For a waterfall ad it uses the type of the active ad and remembers that ad, so
 * createBinder binds the active ad rather than the waterfall wrapper. canCache, createBinder and
 * getViewLayout all read this fixed choice. A null definition means the ad type is unsupported.
 */
package com.norvofen.library.multirow.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nativeads.pool.NativeAdConfig;
import com.norvofen.library.nativeads.pool.NativeAdInfo;
import com.norvofen.library.nativeads.pool.NativeAdType;
import com.norvofen.library.nativeads.pool.WaterFallNativeAdInfo;

public class NativeAdPartDefinitionHelper {
    private static final String TAG = "NativeAdsPartDef";
    /**
     * The definition is chosen once and is final. A later change to a waterfall's active ad does
     * not change which definition is used here.
     */
    private final SinglePartDefinition<NativeAdInfo, ? extends RecyclerView.ViewHolder> partDefinition;
    private NativeAdInfo adInfo;
    /**
     * This is set only when a waterfall ad already had an active ad at construction. In every
     * other case it stays null.
     */
    private NativeAdInfo waterFallActiveAd;

    /**
     * Precondition: nativeAdInfo is non-null, since its type is read. Creating the definition may
     * also set waterFallActiveAd as a side effect.
     */
    public NativeAdPartDefinitionHelper(NativeAdConfig config, NativeAdInfo nativeAdInfo) {
        this.adInfo = nativeAdInfo;
        partDefinition = createPartDefinition(config, nativeAdInfo);
    }

    /**
     * For example, GOOGLE_APP_INTALL uses the Google native layout id. The four banner types share
     * the native banner layout, and WATERFALL uses the waterfall layout. Any type not listed
     * yields null.
     */
    private SinglePartDefinition buildPartDefination(NativeAdType type, NativeAdConfig config) {
        switch (type) {
            case GOOGLE_CONTENT:
            case GOOGLE_APP_INTALL:
                return new GoogleNativeAdPartDefinition(config.getGoogleNativeAdLayoutId());
            case FACEBOOK:
                return new NativeFacebookPartDefinition(config.getFacebookNativeAdLayoutId());
            case HAMRO_NATIVE_AD:
                return new HamroNativeAdPartDefinition(config.getHamroNativeAdLayoutId());
            case ADMOB_BANNER_AD:
            case FACEBOOK_BANNER_AD:
            case MOPUB_BANNER_AD:
            case HAMRO_BANNER_AD:
                return new BannerAdsPartDefinition(config.getNativeBannerAdLayout());
            case WATERFALL:
                return new BannerAdsPartDefinition(config.getWaterFallAdLayout());
            case APPLOVIN:
                return new ApplovinNativePartDefination(config.getApplovinNativeAdLayoutId());
            default:
                return null;
        }
    }

    private SinglePartDefinition<NativeAdInfo, ? extends RecyclerView.ViewHolder> createPartDefinition(NativeAdConfig config, NativeAdInfo adInfo) {
        NativeAdType type = adInfo.getType();
        // This is decided by class rather than by type value, so any WaterFallNativeAdInfo takes
        // the waterfall path.
        if (adInfo instanceof WaterFallNativeAdInfo) {
            return createPartDefinitionForWaterFall(config, (WaterFallNativeAdInfo) adInfo);
        } else {
            return buildPartDefination(type, config);
        }
    }


    private SinglePartDefinition<NativeAdInfo, ? extends RecyclerView.ViewHolder> createPartDefinitionForWaterFall(NativeAdConfig config, WaterFallNativeAdInfo adInfo) {
        NativeAdInfo activeAd = adInfo.getActiveAdInfo();
        if (activeAd == null) {
            // There is no active ad yet, so the wrapper's own type decides. For WATERFALL that
            // gives a BannerAdsPartDefinition, whose showAd resolves the active ad at bind time.
            return buildPartDefination(adInfo.getType(), config);
        } else {
            // For example, a waterfall whose active ad is a HAMRO_NATIVE_AD gets a
            // HamroNativeAdPartDefinition, and createBinder binds that Hamro ad.
            this.waterFallActiveAd = activeAd;
            return buildPartDefination(activeAd.getType(), config);
        }
    }

    public boolean canCache() {
        // The result is true for a non-waterfall ad and for a waterfall ad that had an active ad
        // at construction. It is false only for a waterfall ad that had none.
        return !(adInfo instanceof WaterFallNativeAdInfo) || waterFallActiveAd != null;
    }

    /**
     * Returns null when the type is unsupported. Otherwise the remembered active ad takes
     * precedence over adInfo.
     */
    public Binder createBinder() {
        if (partDefinition != null) {
            if (waterFallActiveAd != null) {
                return partDefinition.createBinder(waterFallActiveAd);
            } else {
                return partDefinition.createBinder(adInfo);
            }
        }
        return null;
    }


    public ViewLayout<? extends RecyclerView.ViewHolder> getViewLayout() {
        if (partDefinition != null) {
            return partDefinition.getViewLayout();
        }
        return null;
    }

    public boolean isSupported() {
        return partDefinition != null;
    }
}
