package com.norvofen.library.multirow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills a view holder with one row's data. bindContext comes before every bindViewHolder; unbind
 * when the holder is recycled or the list goes away.
 */
public interface Binder<VH extends RecyclerView.ViewHolder> {

    void bindContext(BinderContext binderContext);

    void bindViewHolder(VH holder);

    void unbind();
}
