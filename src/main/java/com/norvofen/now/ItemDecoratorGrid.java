/*
 * Sets the gaps around each item of a RecyclerView grid. The first row gets no top gap, outer
 * columns get the full spacing at the screen edge, and inner edges get an adjustment dx worked out
 * from the parent width. mNeedLeftSpacing carries state from one call to the next, so the
 * middle-column result depends on calls coming left to right along each row.
 */
package com.norvofen.now;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoratorGrid extends RecyclerView.ItemDecoration {
    private int mSizeGridSpacingPx;
    private int mGridSize;

    private boolean mNeedLeftSpacing = false;

    public ItemDecoratorGrid(int sizeGridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = sizeGridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //determine dx
        float width = parent.getWidth();
        int availableWidth = (int) ((width - mSizeGridSpacingPx * (mGridSize + 1)) / mGridSize);
        int dx = 0;
        if (mGridSize > 1) {
            // Example with width 1000, spacing 20 and grid 3: availableWidth is (1000 - 80) / 3 =
            // 306 and dx is (960 - 918) / 3 = 14. The left column then gets 20/14, the middle 6/6
            // and the right 14/20.
            dx = (parent.getWidth() - (mSizeGridSpacingPx * 2)) - (availableWidth * mGridSize);
            dx /= mGridSize;
        }

        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (itemPosition < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }
        if (itemPosition % mGridSize == 0) {
            //at the left
            outRect.left = mSizeGridSpacingPx;
            outRect.right = dx;
            mNeedLeftSpacing = true;
        } else if ((itemPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.right = mSizeGridSpacingPx;
            outRect.left = dx;
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - dx;
            if ((itemPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - dx;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((itemPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - dx;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}
