package com.norvofen.library.textdrawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;

/**
 * Takes in a drawable with intrisic height and width, creates the same sized simpleBitmap
 * and then writes the text provided near the bottom of the view
 */
public class WritableDrawable {
    private static final String TAG = "WritableDrawable";

    /**
     * Applies the same padding on all four sides.
     */
    public static LayerDrawable getDrawable(Resources resources,
                                            Drawable imageResource,
                                            String text,
                                            int padding) {
        return getDrawable(resources, imageResource, text, padding, padding, padding, padding);
    }

    /**
     * Returns the largest bold text size whose bounds fit the image minus the padding; pads are
     * ordered left, top, right, bottom. Returns 0 when padding exceeds the image in either
     * direction.
     */
    private static float resolveTextSize(int imageWidth, int imageHeight, int[] pads, String text) {
        // Starts unbounded so the loop below always runs at least once.
        Rect desiredSpaceBox = new Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
        int desiredSpaceW = imageWidth - pads[0] - pads[2];
        int desiredSpaceH = imageHeight - pads[1] - pads[3];
        if (desiredSpaceW < 0 || desiredSpaceH < 0) {
            //invalid space resolved
            return 0;
        }

        // shrink the text size one step at a time until the bold text fits the padded space
        int textSize = Math.max(desiredSpaceW, desiredSpaceH) + 1;
        // Each pass builds a fresh Paint and remeasures; for a 100x40 image with 10px pads the
        // size starts at 81 and steps down until the text fits 80x20.
        while (desiredSpaceBox.width() > desiredSpaceW || desiredSpaceBox.height() > desiredSpaceH) {
            textSize--;
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSize);
            textPaint.setFakeBoldText(true);
            textPaint.getTextBounds(text, 0, text.length(), desiredSpaceBox);
        }
        return textSize;

    }


    /**
     * Draws the source drawable and the text into a bitmap of the drawable's intrinsic size, then
     * stacks the source under that bitmap.
     */
    public static LayerDrawable getDrawable(Resources resources,
                                            Drawable imageResource,
                                            String text,
                                            int leftPad,
                                            int topPad,
                                            int rightPad,
                                            int bottomPad) {
        int imageWidth = imageResource.getIntrinsicWidth();
        int imageHeight = imageResource.getIntrinsicHeight();

        int[] pads = new int[]{leftPad, topPad, rightPad, bottomPad};
        // The intrinsic width and height must be positive here, so drawables without an intrinsic
        // size are not accepted.
        Bitmap simpleBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(simpleBitmap);
        float textSize = resolveTextSize(imageWidth, imageHeight, pads, text);

        TextPaint textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        textPaint.setAntiAlias(true);

        // The image goes onto the canvas before the text so the text is painted over it.
        imageResource.draw(canvas);
        /*
         * void drawText (String text, float x, float y, Paint paint)
Draw the text, with origin at (x,y), using the specified paint. The origin is interpreted based on the Align setting in the paint.
Parameters
text the text to be drawn
x the x-coordinate of the origin of the text being drawn
y the y-coordinate of the baseline of the text being drawn
paint the paint used for the text (e.g. color, size, style) */

        canvas.drawText(text,
                (imageWidth - leftPad - rightPad) / 2 + leftPad,
                imageHeight - bottomPad, textPaint);
        // The source drawable is the bottom layer, so it shows beneath the bitmap, which holds the
        // image plus the text.
        Drawable[] array = new Drawable[]{imageResource, new BitmapDrawable(resources, simpleBitmap)};
        return new LayerDrawable(array);
    }
}
