/*
 * Gives RecyclerView items a negative left offset so they overlap like a stack. Every item except
 * the last is pulled left by half its width plus an extra gap that shrinks toward the end of the
 * list. The width comes from either a fixed value or the view's layout params.
 */
package com.norvofen.sociallayer.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StackItemDecorator extends RecyclerView.ItemDecoration {

    private final StackLayoutManager layoutManager;
    private final boolean useFixedWidth;
    private final float overlapRatio;
    private final int fixedWidth;

    public StackItemDecorator(StackLayoutManager layoutManager, float overlapRatio) {
        this.layoutManager = layoutManager;
        this.useFixedWidth = false;
        this.fixedWidth = -1;
        this.overlapRatio = overlapRatio;
    }

    public StackItemDecorator(StackLayoutManager layoutManager, int fixedWidth, float overlapRatio) {
        this.layoutManager = layoutManager;
        this.useFixedWidth = true;
        this.fixedWidth = fixedWidth;
        this.overlapRatio = overlapRatio;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int itemPosition = layoutManager.getPosition(view);

        int childCount = state.getItemCount();

        // Without a fixed width, the layout params width is used as given.
        int columnWidth = useFixedWidth ? fixedWidth : view.getLayoutParams().width;
        // With width 100, ratio 0.5 and 4 items, position 0 gets (1 - 1/4) * 100 * 0.5 = 37 and
        // position 2 gets 12. A ratio of 0 gives 0.
        int extraGap = overlapRatio != 0 ? (int) ((1 - (float) (itemPosition + 1) / childCount) * columnWidth * overlapRatio) : 0;

        // every item except the last overlaps the next one by half its width plus the extra gap
        int leftOffset = 0;
        if (itemPosition < childCount - 1) {
            // Continuing the example, position 0 gets a left offset of -50 - 37 = -87.
            leftOffset = -(columnWidth / 2) - extraGap;
        }

        outRect.set(leftOffset, 0, 0, 0);
    }
}
