/*
 * Base holder type that NativeAdBinder requires; it only passes the row's view to
 * RecyclerView.ViewHolder.
 */
package com.norvofen.library.multirow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of an ad row.
 */
public abstract class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdViewHolder(View itemView) {
        super(itemView);
    }
}
