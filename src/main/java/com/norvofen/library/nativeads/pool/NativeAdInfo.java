/*
 * Base state of one pooled ad slot, shared by each network subclass. A subclass's loadAds sets
 * fetchedTime and status and reports to a NativeAdLoadListener. canShowAd and shouldRelease
 * decide, from status and impressionCount, whether the slot may be shown and whether it is
 * released rather than cached. The loaded network object lives in that network's own field,
 * reached through its getter and setter pair. pause and resume reach only the AdMob banner, and
 * destroy ends the slot by dropping the listener and releasing the objects it handles.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.view.View;

import com.anythink.banner.api.ATBannerView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.inmobi.ads.InMobiBanner;
import com.norvofen.library.ads.banner.BannerAdView;
import com.norvofen.library.ads.nativead.NativeAd;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.smaato.sdk.banner.widget.BannerView;

import sg.bigo.ads.api.BannerAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One pooled ad slot of a given network and format. A subclass loads its network's ad in loadAds
 * and keeps the loaded object here; the slot carries its status, visibility and impressions.
 */
public abstract class NativeAdInfo {
    /**
     * Only SUCCESS and CLICKED make canShowAd true; only SUCCESS with fewer than three impressions
     * keeps shouldRelease false.
     */
    public enum STATUS {
        NONE, LOADING, SUCCESS, ERROR, CLICKED
    }

    public enum Visibility {
        VISIBLE, HIDDEN
    }

    /**
     * An ad shown this many times is released rather than cached for reuse.
     */
    private static final int MAX_IMPRESSIONS = 3;
    /**
     * One counter for every slot in the process; it is atomic so slots built on different threads
     * still get distinct ids, the first being 1.
     */
    private static final AtomicInteger ID_SOURCE = new AtomicInteger();

    private final NativeAdType type;
    private final int id = ID_SOURCE.incrementAndGet();
    /**
     * Protected so subclasses can pass it on directly, as the MoPub slots do when they report a
     * failure to NativeAdLoadingErrorTracker.
     */
    protected String adUnit;
    protected STATUS status = STATUS.NONE;
    /**
     * Milliseconds since the epoch; the MoPub slots stamp it with System.currentTimeMillis at the
     * start of loadAds.
     */
    protected long fetchedTime;
    /**
     * A weak reference whose get may return null once the listener is collected, so a reader must
     * check both the field and the result of get.
     */
    protected WeakReference<NativeAdLoadListener> adLoadListener;
    /**
     * Starts as VISIBLE; neither canShowAd nor shouldRelease looks at it.
     */
    private Visibility visibility = Visibility.VISIBLE;
    /**
     * Only goes up, through incrementImpressionCount; destroy does not reset it.
     */
    private int impressionCount = 0;

    /**
     * These fields are set only through the setter pairs below; destroy releases some of them and
     * leaves the others untouched, as noted there.
     */
    private UnifiedNativeAd nativeAd;
    private AdView admobBannerAd;
    private View applovinBannerAd;
    private com.facebook.ads.AdView facebookBannerAd;
    private com.facebook.ads.NativeAd facebookNativeAd;
    private MaxAd applovinNativeAd;
    private MaxNativeAdView applovinNativeAdView;
    private MaxNativeAdLoader applovinNativeLoader;
    private BannerAd bigoBannerAd;
    private InMobiBanner inmobiBannerAd;
    private POBBannerView pubmaticBannerAd;
    private BannerView smaatoBannerAd;
    private ATBannerView topOnBannerAd;
    private BannerAdView hamroBannerAd;
    private NativeAd hamroNativeAd;

    public NativeAdInfo(NativeAdType type) {
        this.type = type;
    }

    /**
     * Starts loading this slot's ad; returns false when nothing was started.
     */
    public abstract boolean loadAds(Activity activity, NativeAdLoadListener listener);

    public NativeAdType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    /**
     * The enum constant's name, e.g. MOPUB for a MopubNativeAd and MOPUB_BANNER_AD for a
     * MopubBannerAd.
     */
    public String getName() {
        return type.name();
    }

    public String getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public STATUS getStatus() {
        return status;
    }

    /**
     * Any status may follow any other; no transition is checked here.
     */
    public void setStatus(STATUS status) {
        this.status = status;
    }

    public long getFetchedTime() {
        return fetchedTime;
    }

    public void setFetchedTime(long fetchedTime) {
        this.fetchedTime = fetchedTime;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    /**
     * Held weakly, so a screen that goes away is not kept alive by the ad it asked for.
     */
    public void setAdLoadListener(NativeAdLoadListener listener) {
        adLoadListener = listener == null ? null : new WeakReference<>(listener);
    }

    public void incrementImpressionCount() {
        // Has no upper bound; shouldRelease compares with at least MAX_IMPRESSIONS, so counts past
        // 3 still mean release.
        impressionCount++;
    }

    public int getImpressionCount() {
        return impressionCount;
    }

    /**
     * An ad can be shown once it has loaded, and stays showable after a click.
     */
    public boolean canShowAd() {
        // NONE, LOADING and ERROR all give false, so canShowAd rejects a slot that is still
        // loading or has failed.
        return status == STATUS.SUCCESS || status == STATUS.CLICKED;
    }

    /**
     * A clicked, failed or worn-out ad is released instead of going back to the cache.
     */
    public boolean shouldRelease() {
        // Worked cases: SUCCESS with 2 impressions gives false, so the slot can go back to the
        // cache. After the third impression it gives true. CLICKED gives true at once, even with 0
        // impressions, while canShowAd still reports it as showable.
        return status != STATUS.SUCCESS || impressionCount >= MAX_IMPRESSIONS;
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public AdView getAdmobBannerAd() {
        return admobBannerAd;
    }

    public void setAdmobBannerAd(AdView admobBannerAd) {
        this.admobBannerAd = admobBannerAd;
    }

    public View getApplovinBannerAd() {
        return applovinBannerAd;
    }

    public void setApplovinBannerAd(View applovinBannerAd) {
        this.applovinBannerAd = applovinBannerAd;
    }

    public com.facebook.ads.AdView getFacebookBannerAd() {
        return facebookBannerAd;
    }

    public void setFacebookBannerAd(com.facebook.ads.AdView facebookBannerAd) {
        this.facebookBannerAd = facebookBannerAd;
    }

    public com.facebook.ads.NativeAd getFacebookNativeAd() {
        return facebookNativeAd;
    }

    public void setFacebookNativeAd(com.facebook.ads.NativeAd facebookNativeAd) {
        this.facebookNativeAd = facebookNativeAd;
    }

    public MaxAd getApplovinNativeAd() {
        return applovinNativeAd;
    }

    public void setApplovinNativeAd(MaxAd applovinNativeAd) {
        this.applovinNativeAd = applovinNativeAd;
    }

    public MaxNativeAdView getApplovinNativeAdView() {
        return applovinNativeAdView;
    }

    public void setApplovinNativeAdView(MaxNativeAdView applovinNativeAdView) {
        this.applovinNativeAdView = applovinNativeAdView;
    }

    public MaxNativeAdLoader getApplovinNativeLoader() {
        return applovinNativeLoader;
    }

    public void setApplovinNativeLoader(MaxNativeAdLoader applovinNativeLoader) {
        this.applovinNativeLoader = applovinNativeLoader;
    }

    public BannerAd getBigoBannerAd() {
        return bigoBannerAd;
    }

    public void setBigoBannerAd(BannerAd bigoBannerAd) {
        this.bigoBannerAd = bigoBannerAd;
    }

    public InMobiBanner getInmobiBannerAd() {
        return inmobiBannerAd;
    }

    public void setInmobiBannerAd(InMobiBanner inmobiBannerAd) {
        this.inmobiBannerAd = inmobiBannerAd;
    }

    public POBBannerView getPubmaticBannerAd() {
        return pubmaticBannerAd;
    }

    public void setPubmaticBannerAd(POBBannerView pubmaticBannerAd) {
        this.pubmaticBannerAd = pubmaticBannerAd;
    }

    public BannerView getSmaatoBannerAd() {
        return smaatoBannerAd;
    }

    public void setSmaatoBannerAd(BannerView smaatoBannerAd) {
        this.smaatoBannerAd = smaatoBannerAd;
    }

    public ATBannerView getTopOnBannerAd() {
        return topOnBannerAd;
    }

    public void setTopOnBannerAd(ATBannerView topOnBannerAd) {
        this.topOnBannerAd = topOnBannerAd;
    }

    public BannerAdView getHamroBannerAd() {
        return hamroBannerAd;
    }

    public void setHamroBannerAd(BannerAdView hamroBannerAd) {
        this.hamroBannerAd = hamroBannerAd;
    }

    public NativeAd getHamroNativeAd() {
        return hamroNativeAd;
    }

    public void setHamroNativeAd(NativeAd hamroNativeAd) {
        this.hamroNativeAd = hamroNativeAd;
    }

    /**
     * Only the AdMob banner is paused; every other network object is left untouched.
     */
    public void pause() {
        if (admobBannerAd != null) {
            admobBannerAd.pause();
        }
    }

    public void resume() {
        if (admobBannerAd != null) {
            admobBannerAd.resume();
        }
    }

    public void destroy() {
        // Dropping the listener first means this slot no longer refers to the screen that asked
        // for the ad.
        adLoadListener = null;
        // The AdMob native ad, the AdMob banner and both Facebook objects get their SDK destroy
        // call before being dropped. The AppLovin banner view and both Hamro objects are only
        // dropped. The remaining network fields keep their references.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (admobBannerAd != null) {
            admobBannerAd.destroy();
            admobBannerAd = null;
        }
        applovinBannerAd = null;
        hamroBannerAd = null;
        hamroNativeAd = null;
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
            facebookBannerAd = null;
        }
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
            facebookNativeAd = null;
        }
    }

    @Override
    public String toString() {
        // For example, a MopubBannerAd after loadAds prints as MOPUB_BANNER_AD, its ad unit and
        // ERROR joined by colons; a null ad unit prints as null.
        return type + ":" + adUnit + ":" + status;
    }
}
