/*
 * Measures and places children left to right in rows, wrapping when a child plus the minimum
 * spacing would pass the width inside the padding. onMeasure and onLayout repeat the same wrapping
 * walk, the first to size the layout and the second to place each finished row by gravity; gone
 * children are skipped in both.
 */
package com.norvofen.library.ui.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, starting a new row when the next child does not fit.
 */
public class FlowLayout extends ViewGroup {

    public enum Gravity {LEFT, RIGHT, CENTER}

    /**
     * Changed through the setters, each of which requests a new layout.
     */
    protected Gravity gravity = Gravity.LEFT;
    protected int minHorizontalSpacing = 0;
    protected int verticalSpacing = 0;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setMinimumHorizontalSpacing(int spacing) {
        this.minHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so all visible children measure as one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int rowWidth = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // rowWidth > 0 keeps the first child of a row from wrapping, so a child wider than the
            // space sits alone on its row instead of leaving an empty row before it.
            if (rowWidth > 0 && bounded && rowWidth + minHorizontalSpacing + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                width = Math.max(width, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            // Spacing is added only between children, not before the first of a row.
            rowWidth += (rowWidth > 0 ? minHorizontalSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row is added after the loop, with no vertical spacing below it.
        height += rowHeight;
        width = Math.max(width, rowWidth);
        // resolveSize keeps the wanted size under an AT_MOST limit and takes the given size when
        // it is EXACTLY.
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually assigned, which can differ from the measured one, and
        // here it always wraps, even where measuring did not.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        List<View> row = new ArrayList<>();
        int rowWidth = 0, rowHeight = 0, top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (!row.isEmpty() && rowWidth + minHorizontalSpacing + w > maxWidth) {
                layoutRow(row, rowWidth, top, maxWidth);
                top += rowHeight + verticalSpacing;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (row.isEmpty() ? 0 : minHorizontalSpacing) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            row.add(child);
        }
        if (!row.isEmpty()) {
            layoutRow(row, rowWidth, top, maxWidth);
        }
    }

    private void layoutRow(List<View> row, int rowWidth, int top, int maxWidth) {
        int left = getPaddingLeft();
        // For example with maxWidth 300, spacing 8 and children 100 wide, the third child would
        // make 316, so the row holds two at width 208; CENTER then starts it 46 px in and RIGHT 92
        // px in.
        if (gravity == Gravity.RIGHT) {
            left += maxWidth - rowWidth;
        } else if (gravity == Gravity.CENTER) {
            left += (maxWidth - rowWidth) / 2;
        }
        for (View child : row) {
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + minHorizontalSpacing;
        }
    }
}
