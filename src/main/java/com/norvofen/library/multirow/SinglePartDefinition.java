package com.norvofen.library.multirow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of an item: the layout that builds its view holder and the binder that fills it.
 */
public interface SinglePartDefinition<T, VH extends RecyclerView.ViewHolder> extends PartDefinition<T> {

    ViewLayout<VH> getViewLayout();

    Binder<VH> createBinder(T item);

    default boolean isNeeded(T item) {
        return true;
    }
}
