/*
 * A list row that shows an AppLovin MAX MREC ad inside a market segment list. The constructor
 * hands the ad container and the row view to an MrecAdHelper that is bound to the owner's
 * lifecycle. bind does no work per position. The MaxAdViewAdListener callbacks only write log
 * lines under TAG.
 */
package com.norvofen.marketsegment.viewholder;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.norvofen.R;
import com.norvofen.library.nativeads.MrecAdHelper;
import com.norvofen.library.nativeads.model.AdPlacementName;
import com.norvofen.marketsegment.MarketSegmentHelper;

public class MrecAdsViewHolder extends ViewHolder implements MaxAdViewAdListener {
    private static final String TAG = "MrecAdsGold";
    final LifecycleOwner owner;
    final MrecAdHelper adHelper;

    /**
     * Builds one helper per holder at creation. itemView must itself be a ViewGroup, or the cast
     * throws ClassCastException, and it is expected to contain R.id.mrecContainer.
     */
    public MrecAdsViewHolder(View itemView, Activity activity, LifecycleOwner owner, AdPlacementName placementName) {
        super(itemView);
        this.owner = owner;

        adHelper = new MrecAdHelper(activity, owner.getLifecycle(),
                placementName,
                (ViewGroup) itemView.findViewById(R.id.mrecContainer),
                (ViewGroup) itemView);
    }

    /**
     * The layout to inflate for this row type; it has to provide the mrecContainer the constructor
     * looks up.
     */
    public int getLayoutResource() {
        return R.layout.list_marketsegment_mrec_ad;
    }

    /**
     * Ignores position and data, because the helper set up in the constructor fills the row.
     */
    @Override
    public void bind(int position, MarketSegmentHelper dataHelper) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d(TAG, String.format("onAdLoaded for %s: %s", ad.getAdUnitId(), ad));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d(TAG, "onAdLoadFailed for " + adUnitId + ": " + error.toString());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d(TAG, String.format("onAdDisplayed for %s: %s", ad.getAdUnitId(), ad));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d(TAG, String.format("onAdHidden for %s: %s", ad.getAdUnitId(), ad));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d(TAG, String.format("onADClicked for %s: %s", ad.getAdUnitId(), ad));
    }

    /**
     * Logs display failures with the ad unit id and the error text.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d(TAG, "onAdLoadFailed for " + ad.getAdUnitId() + ": " + error.toString());
    }
    /**
     * Expanding and collapsing the ad trigger no action.
     */
    @Override
    public void onAdExpanded(MaxAd ad) { }
    @Override
    public void onAdCollapsed(MaxAd ad) { }
}
