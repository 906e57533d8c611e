package com.norvofen.library.multirow;

/**
 * Binder of an ad row.
 */
public interface NativeAdBinder<VH extends NativeAdViewHolder> extends Binder<VH> {
}
