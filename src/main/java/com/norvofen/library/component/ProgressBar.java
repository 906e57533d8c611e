/*
 * Draws progress as one filled rectangle spanning that percentage of the view's width. setProgress
 * stores a clamped value and requests a redraw; onDraw then fills from the start edge, which is
 * the right edge in right-to-left layouts.
 */
package com.norvofen.library.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin line that fills from the start as progress goes from 0 to 100, in the theme's accent
 * color.
 */
public class ProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 0;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colour comes from the theme's colorAccent, with the fixed fallback used when the
        // theme lacks it.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(a.getColor(0, 0xFF2196F3));
        a.recycle();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 draws a full bar and -5 draws nothing.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 300 px view at 40 gives end 120, so the bar covers 0 to 120, or 180 to 300 right to
        // left.
        float end = getWidth() * progress / 100f;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.drawRect(getWidth() - end, 0, getWidth(), getHeight(), paint);
        } else {
            canvas.drawRect(0, 0, end, getHeight(), paint);
        }
    }
}
