/*
 * A ConstraintLayout that shows its content with rounded corners by rendering itself into an
 * offscreen bitmap on each draw and then erasing the four corner regions. The three constructors
 * all end in init, which fixes the radius, prepares the two paints and makes sure the overridden
 * draw runs. draw keeps one cached alpha mask and rebuilds it only when the canvas size changes.
 * It applies the mask to the offscreen copy and then copies the result onto the real canvas.
 */
package com.norvofen.quiz.rowComponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvofen.library.util.Utility;

public class RoundedCornerLayout extends ConstraintLayout {
    /**
     * Used for both axes of the rounded rectangle; set once in init and never changed afterwards.
     */
    private float cornerRadius;

    /**
     * Null until the first draw, then matches the size of the most recent canvas.
     */
    private Bitmap cornerMask;
    /**
     * Erases destination pixels wherever the mask it draws has coverage.
     */
    private Paint clearPaint;
    private Paint layerPaint;

    public RoundedCornerLayout(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // The same value is used whichever constructor ran; attributes passed in do not change the
        // radius.
        cornerRadius = Utility.dpToPixels(context, 25);

        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // ViewGroups skip their own draw by default; clearing the flag lets the overridden draw
        // run so the corners get cut.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh full-size bitmap is allocated on every draw, for example 1080 x 600 px x 4 bytes
        // = 2,592,000 bytes per frame.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        // Background and children render offscreen first, so the corners can be removed before
        // anything reaches the screen.
        super.draw(offscreenCanvas);
        // The mask is built for the current canvas size and rebuilt whenever that size changes.
        if (cornerMask == null || cornerMask.getWidth() != canvas.getWidth()
                || cornerMask.getHeight() != canvas.getHeight()) {
            cornerMask = createCornerMask(canvas.getWidth(), canvas.getHeight());
        }
        // Erasing on the offscreen copy removes only this layout's corner pixels instead of
        // clearing what the parent already drew beneath it.
        offscreenCanvas.drawBitmap(cornerMask, 0f, 0f, clearPaint);
        // The transparent corners left in the copy let the parent's content show through.
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, layerPaint);
    }

    public RoundedCornerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    // Opaque only outside the rounded rectangle, so drawing it with CLEAR erases the corners.
    private Bitmap createCornerMask(int width, int height) {
        // Only coverage matters for the mask, so one alpha byte per pixel is enough.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // Everything starts opaque, and the next step cuts the rounded rectangle back out.
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // With a radius of 25 px, each corner keeps about 25*25 - π*25²/4 ≈ 134 opaque pixels.
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        return bitmap;
    }
}
