package com.norvofen.library.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given gap after every item of a horizontal list but the last; with includeFirst
 * before the first item too, with includeLast after the last.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean includeFirst;
    private boolean includeLast;

    public HorizontalSpaceItemDecoration(int space) {
        this.space = space;
    }

    public void setIncludeFirst(boolean includeFirst) {
        this.includeFirst = includeFirst;
    }

    public void setIncludeLast(boolean includeLast) {
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position != RecyclerView.NO_POSITION && adapter != null && (includeLast || position < adapter.getItemCount() - 1)) {
            outRect.right = space;
        }
        if (position == 0 && includeFirst) {
            outRect.left = space;
        }
    }
}
