package com.norvofen.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space left and right of every row of a list, none above or below.
 */
public class ListItemDecorator extends RecyclerView.ItemDecoration {
    private final int spacing;

    public ListItemDecorator(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.left = outRect.right = spacing;
    }
}
