package com.norvofen.library.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and binds the header and item views of a {@link CollectionView}.
 */
public interface CollectionViewCallbacks {
    View newHeaderView(Context context, ViewGroup parent);

    void bindHeaderView(Context context, View headerView, int groupId, String headerLabel);

    View newItemView(Context context, int groupId, ViewGroup parent);

    /**
     * groupPos is the item's position in its group, itemValue the value the group was given for it.
     */
    void bindItemView(Context context, View itemView, int groupId, int groupPos, int itemValue, Object tag);
}
