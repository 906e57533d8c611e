/*
 * Fills the view with a repeated drawable and shifts the whole pattern by a scroll offset, so a
 * growing offset makes the background slide without end. The drawable and offsets come from XML
 * attributes at construction, or later from setDrawable, scrollBy and scrollTo. Each of those asks
 * for a redraw on the next animation frame. onDraw reduces each offset to a start position within
 * one tile of the origin, works out how many tiles cover each side, and draws them column by
 * column. New sizes are passed to an optional listener.
 */
package com.norvofen.quiz.rowComponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.norvofen.R;

public class ScrollingBackgroundView extends View {

    /**
     * Receives only the new width and height; the old size is dropped.
     */
    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h);
    }

    private Drawable drawable;
    /**
     * Any int, including negative values; onDraw reduces it modulo the tile width.
     */
    private int offsetX;
    private int offsetY;
    private OnSizeChangedListener sizeChangedListener;

    public ScrollingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // A view created in code without attributes keeps zero offsets and no drawable.
        if (attrs == null)
            return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollingBackgroundView);
        try {
            // Indices are positions in the styleable array: 0 is the drawable, 1 and 2 are the x
            // and y offsets in pixels, and each defaults to 0 or null when absent.
            offsetX = ta.getDimensionPixelSize(1, 0);
            offsetY = ta.getDimensionPixelSize(2, 0);
            setDrawable(ta.getDrawable(0));
        } finally {
            // Recycling inside finally returns the array even if setDrawable throws.
            ta.recycle();
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable drawable = this.drawable;

        if (drawable == null)
            return;

        int dx = this.offsetX;
        int dy = this.offsetY;

        int w = canvas.getWidth();
        int h = canvas.getHeight();
        Rect r = drawable.getBounds();
        int dw = r.width();
        // Tile size comes from the drawable's bounds, which must have nonzero width and height
        // because both helpers divide by them.
        int dh = r.height();

        int oX = computeOffset(dx, dw);
        int wI = computeTileCount(w, oX, dw);

        int oY = computeOffset(dy, dh);
        int hI = computeTileCount(h, oY, dh);

        int savedCount = canvas.save();
        try {

            // Moves to the top-left of the first tile, which may sit partly off screen.
            canvas.translate(oX, oY);

            // Tile column by column, returning to the top after each column.
            for (int wIndex = 0; wIndex < wI; wIndex++) {

                for (int hIndex = 0; hIndex < hI; hIndex++) {
                    drawable.draw(canvas);
                    canvas.translate(0, dh);
                }

                // After hI downward steps of dh, moving up dh*hI returns to the top while stepping
                // right by one tile width.
                canvas.translate(dw, -dh * hI);
            }

        } finally {
            // Restoring puts the caller's canvas matrix back even if a draw call throws.
            canvas.restoreToCount(savedCount);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        OnSizeChangedListener sizeChangedListener = this.sizeChangedListener;
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(w, h);
        }
    }

    @Override
    public void scrollBy(int dx, int dy) {
        // A zero move skips the redraw request.
        if (dy != 0 || dx != 0) {
            offsetX += dx;
            offsetY += dy;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {

        // A redraw is scheduled only when the position actually changes.
        if (this.offsetY != y || this.offsetX != x) {
            this.offsetX = x;
            this.offsetY = y;
            postInvalidateOnAnimation();
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;

        if (this.drawable != null) {

            Rect bounds = this.drawable.getBounds();
            // Bounds that are already set and non-empty are kept, so a caller can pick the tile
            // size by setting bounds before passing the drawable in.
            if (bounds == null || bounds.isEmpty()) {
                this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
            }

            setWillNotDraw(false);

        }

        // Runs even when the drawable is cleared to null, so the old tiles disappear.
        postInvalidateOnAnimation();
    }

    public void setOnSizeChangedListener(OnSizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }

    public ScrollingBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    // Start position (zero or negative) of the first tile for the given scroll offset.
    private static int computeOffset(int offset, int size) {
        int resOffset = Math.abs(offset) % size;
        // With offset -30 and size 100, resOffset is 30 and the result is -(100-30) = -70; with
        // offset 30 it is -30; with offset 200 it is 0.
        return resOffset == 0 ? 0 : offset < 0 ? -(size - resOffset) : -resOffset;
    }

    // Number of tiles needed to cover the side, rounded up.
    private static int computeTileCount(int side, int offset, int size) {
        // The first tile starts at or before zero, so the span to cover grows by that shift.
        side = side - offset;
        // Ceiling division: side 1150 with size 100 gives 11 plus 1 for the remainder of 50, so 12
        // tiles.
        return (side / size) + (side % size > 0 ? 1 : 0);
    }

}
