/*
 * Barcode camera preview that changes how the scan area is placed over the camera surface and
 * otherwise behaves as its parent view. When a framing size is set, the scan area is centered at
 * that size. Otherwise it is inset by a margin and trimmed to a square when taller than wide.
 */
package com.norvofen.library.qrcode;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class CustomBarcodePreview extends BarcodeView {

    public CustomBarcodePreview(Context context) {
        super(context);
    }

    public CustomBarcodePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBarcodePreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Rect calculateFramingRect(Rect container, Rect surface) {
        Rect intersection = new Rect(container);
        intersection.intersect(surface);
        Size framingRectSize = getFramingRectSize();
        double marginFraction = getMarginFraction();
        Rect framingRect;
        if (framingRectSize != null) {
            // Half the spare width goes to each side, clamped at 0 when the requested size is
            // larger. A 1080x1920 overlap with a 600x600 size gives offsets 240 and 660, a
            // centered 600x600 rect.
            int leftOffset = (intersection.width() - framingRectSize.width) / 2;
            if (leftOffset < 0) {
                leftOffset = 0;
            }
            int topOffset = (intersection.height() - framingRectSize.height) / 2;
            if (topOffset < 0) {
                topOffset = 0;
            }
            framingRect = intersection;
            framingRect.inset(leftOffset, topOffset);
            framingRect.offset(0, 0);
            return framingRect;
        }

        // The margin uses the shorter side so both axes get the same inset. For 1000x1600 at
        // fraction 0.1 the margin is 100, giving 800x1400; the trim of 300 per side then makes it
        // 800x800.
        int margin = (int) Math.min(intersection.width() * marginFraction, intersection.height() * marginFraction);
        framingRect = intersection;
        framingRect.inset(margin, margin);
        if (framingRect.height() > framingRect.width()) {
            framingRect.inset(0, (framingRect.height() - framingRect.width()) / 2);
        }
        return framingRect;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event and this view to DetectTouchUtils.viewOnTouch before normal dispatch,
        // whose result is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.journeyapps.barcodescanner", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (true) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            this.setMeasuredDimension(0, 0);
        }
    }
}
