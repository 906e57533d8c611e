package com.norvofen.library.multirow;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the view holder of one kind of row. Rows with the same layout identifier share view
 * holders, so it is also the adapter's view type.
 */
public interface ViewLayout<VH extends RecyclerView.ViewHolder> {

    @LayoutRes
    int getLayoutResId();

    default int getLayoutIdentifier() {
        return getLayoutResId();
    }

    VH createViewHolder(Context context, ViewGroup parent);
}
