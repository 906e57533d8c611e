/*
 * Plain holder of list-ad settings, with no checks and no locking: seven layout resource ids, one
 * per network or format, and an ordered list of NativeAdRequest entries. Each field is read and
 * written only through its own getter and setter. The request list is the one field with a rule:
 * it is never null.
 */
package com.norvofen.library.nativeads.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * What a list shows in its ad rows: the requests to fill them from, in order, and the row layout
 * for each network's ad. A layout left unset (0 or -1) means that network's ads get no row.
 */
public class NativeAdConfig {
    /**
     * Layout ids that are never set keep Java's default of 0, the same as passing 0 to the
     * six-argument constructor.
     */
    private int mopubNativeAdLayoutId;
    private int googleNativeAdLayoutId;
    private int facebookNativeAdLayoutId;
    private int hamroNativeAdLayoutId;
    private int nativeBannerAdLayout;
    private int waterFallAdLayout;
    /**
     * The six-argument constructor does not take this id, so it stays 0 until
     * setApplovinNativeAdLayoutId is called.
     */
    private int applovinNativeAdLayoutId;
    /**
     * Starts empty, and setAdRequests swaps a null for a new empty list, so getAdRequests never
     * returns null.
     */
    private List<NativeAdRequest> adRequests = new ArrayList<>();

    public NativeAdConfig() {
    }

    public NativeAdConfig(int mopubNativeAdLayoutId, int googleNativeAdLayoutId, int facebookNativeAdLayoutId,
                          int hamroNativeAdLayoutId, int nativeBannerAdLayout, int waterFallAdLayout) {
        this.mopubNativeAdLayoutId = mopubNativeAdLayoutId;
        this.googleNativeAdLayoutId = googleNativeAdLayoutId;
        this.facebookNativeAdLayoutId = facebookNativeAdLayoutId;
        this.hamroNativeAdLayoutId = hamroNativeAdLayoutId;
        this.nativeBannerAdLayout = nativeBannerAdLayout;
        this.waterFallAdLayout = waterFallAdLayout;
    }

    public List<NativeAdRequest> getAdRequests() {
        // Returns the held list itself, so adding to it or removing from it changes this config's
        // requests.
        return adRequests;
    }

    public void setAdRequests(List<NativeAdRequest> adRequests) {
        // Keeps the caller's own list rather than a copy, so later changes the caller makes to
        // that list show up here.
        this.adRequests = adRequests == null ? new ArrayList<>() : adRequests;
    }

    public int getMopubNativeAdLayoutId() {
        return mopubNativeAdLayoutId;
    }

    public void setMopubNativeAdLayoutId(int mopubNativeAdLayoutId) {
        this.mopubNativeAdLayoutId = mopubNativeAdLayoutId;
    }

    public int getGoogleNativeAdLayoutId() {
        return googleNativeAdLayoutId;
    }

    public void setGoogleNativeAdLayoutId(int googleNativeAdLayoutId) {
        this.googleNativeAdLayoutId = googleNativeAdLayoutId;
    }

    public int getFacebookNativeAdLayoutId() {
        return facebookNativeAdLayoutId;
    }

    public void setFacebookNativeAdLayoutId(int facebookNativeAdLayoutId) {
        this.facebookNativeAdLayoutId = facebookNativeAdLayoutId;
    }

    public int getHamroNativeAdLayoutId() {
        return hamroNativeAdLayoutId;
    }

    public void setHamroNativeAdLayoutId(int hamroNativeAdLayoutId) {
        this.hamroNativeAdLayoutId = hamroNativeAdLayoutId;
    }

    public int getNativeBannerAdLayout() {
        return nativeBannerAdLayout;
    }

    public void setNativeBannerAdLayout(int nativeBannerAdLayout) {
        this.nativeBannerAdLayout = nativeBannerAdLayout;
    }

    public int getWaterFallAdLayout() {
        return waterFallAdLayout;
    }

    public void setWaterFallAdLayout(int waterFallAdLayout) {
        this.waterFallAdLayout = waterFallAdLayout;
    }

    public int getApplovinNativeAdLayoutId() {
        return applovinNativeAdLayoutId;
    }

    public void setApplovinNativeAdLayoutId(int applovinNativeAdLayoutId) {
        this.applovinNativeAdLayoutId = applovinNativeAdLayoutId;
    }
}
