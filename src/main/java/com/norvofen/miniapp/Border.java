/*
 * A Drawable holding a stroke-style Paint of a given color and width and a Material shape model.
 * onBoundsChange records the Rect it receives in boundsRect.
 */
package com.norvofen.miniapp;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class Border extends Drawable {
    public Paint paint;
    public ShapeAppearanceModel shapeAppearanceModel;
    public Rect boundsRect;

    /**
     * STROKE style means only outlines are painted; strokeWidth is in pixels.
     */
    public Border(int color, int strokeWidth, ShapeAppearanceModel shapeAppearanceModel) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    @Override
    public void draw(Canvas canvas) {
        // This local Rect hides the boundsRect field, so the changes below touch only a new
        // drawable's bounds and leave the stored bounds unchanged.
        Rect boundsRect = new MaterialShapeDrawable(shapeAppearanceModel).getBounds();
        boundsRect.bottom = 0;
        boundsRect.top = 0;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Keeps the Rect passed in by reference rather than copying it.
        boundsRect = bounds;
    }

    /**
     * Alpha and color filter requests are ignored, so they do not change paint.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Reports TRANSLUCENT whatever the paint color is.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
