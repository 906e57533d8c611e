package com.norvofen.library.nativeads.pool;

import com.norvofen.library.nativeads.ProbilitySorter;

/**
 * One entry of an ad waterfall: which network and format, which ad unit, and the weight it gets
 * when the entries are shuffled by probability.
 */
public class NativeAdRequest implements ProbilitySorter.ProbilitySortable {
    private final NativeAdType type;
    private final String adUnitId;
    private int probability;

    public NativeAdRequest(NativeAdType type, String adUnitId) {
        this.type = type;
        this.adUnitId = adUnitId;
    }

    public NativeAdType getType() {
        return type;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    @Override
    public int getWeight() {
        return probability;
    }
}
