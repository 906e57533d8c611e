package com.norvofen.marketsegment.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.marketsegment.MarketSegmentHelper;

/**
 * A row of the market segment lists; bind fills it for its adapter position with the segment's
 * helper.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, MarketSegmentHelper helper);
}
