/*
 * Draws the overlay over a barcode camera preview: a mask darkening everything outside a rounded
 * scan frame, four rounded corner brackets, a scan line sweeping up and down inside the frame, and
 * the candidate result points held by the parent view. onDraw records the frame's top and height,
 * then posts refreshLinePosition through a Handler. That method moves the line one step and
 * invalidates, so each draw schedules the next step while the animation runs. startAnimation and
 * stopAnimation switch this loop and the line on and off.
 */
package com.norvofen.library.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.zxing.ResultPoint;
import com.norvofen.library.ui.UiUitils;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.List;

public class CustomViewfinderView extends ViewfinderView {
    /**
     * Sizes in dp, turned into pixels in the constructor. At density 3 the brackets are 120 px
     * long with a 60 px radius and 9 px strokes.
     */
    private static final float DEFAULT_FRAME_CORNERS_RADIUS_DP = 20;
    private static final float DEFAULT_FRAME_CORNER_SIZE_DP = 40;
    private static final float DEFAULT_FRAME_THICKNESS_DP = 3;
    private final Paint mFramePaint;
    private final float mFrameCornersSize;
    private final float mFrameCornersRadius;
    private final Paint mMaskPaint;

    /**
     * Static, so each new instance overwrites the value for all instances; set from 4 dp.
     */
    private static int MIDDLE_LINE_PADDING;
    private static int MIDDLE_LINE_WIDTH;

    private final Rect mLineRect;
    /**
     * Current y of the scan line in view pixels. A value of 0 means the line is not placed yet,
     * and onDraw then moves it to the frame top.
     */
    private int mPosY = 0;
    /**
     * Frame top and height from the last onDraw, read by refreshLinePosition to bound the sweep.
     */
    private int mTop = 0;
    private final Path mPath;
    private boolean runAnimation = true;
    private boolean showLine = true;
    private boolean isGoingDown = true;
    private final Handler handler;
    private final Runnable refreshRunnable;
    private int mHeight;
    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPath = new Path();
        // Even-odd fill lets one path hold both the frame outline and the whole view rectangle, so
        // the inside of the frame stays unpainted, a hole in the mask.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        float density = context.getResources().getDisplayMetrics().density;
        mFrameCornersSize = Math.round(DEFAULT_FRAME_CORNER_SIZE_DP * density);
        mFrameCornersRadius = Math.round(DEFAULT_FRAME_CORNERS_RADIUS_DP * density);
        float frameThickness = Math.round(DEFAULT_FRAME_THICKNESS_DP * density);
        mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.parseColor("#e9b213"));
        mFramePaint.setStrokeWidth(frameThickness);
        mFramePaint.setStrokeCap(Paint.Cap.ROUND);

        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setStyle(Paint.Style.FILL);
        // maskColor comes from the parent and is read after super() has set it up.
        mMaskPaint.setColor(maskColor);

        MIDDLE_LINE_PADDING = (int) UiUitils.dpToPixel(context, 4);
        MIDDLE_LINE_WIDTH = (int) UiUitils.dpToPixel(context, 4);
        mLineRect = new Rect();
        // Bound to the looper of the thread building the view, so line steps run on that thread.
        this.handler = new Handler();
        refreshRunnable = this::refreshLinePosition;
    }

    private void refreshLinePosition() {
        // the line moves faster in the middle fifths of the frame
        float heightOneFifth = (mHeight / 5.0F);
        // With top 500 and height 1000 the bounds are 700, 900, 1100 and 1300. A line at 650 moves
        // 3 px per step; a line at 1000 moves 5.
        float y1 = mTop + heightOneFifth * 1;
        float y2 = mTop + heightOneFifth * 2;
        float y3 = mTop + heightOneFifth * 3;
        float y4 = mTop + heightOneFifth * 4;

        if (isGoingDown) {
            if (mPosY < y1) {
                mPosY = mPosY + 3;
            } else if (mPosY >= y1 && mPosY < y2) {
                mPosY = mPosY + 4;
            } else if (mPosY >= y2 && mPosY < y3) {
                mPosY = mPosY + 5;
            } else if (mPosY >= y3 && mPosY < y4) {
                mPosY = mPosY + 4;
            } else {
                mPosY = mPosY + 3;
            }

            // Clamped to the frame bottom, where the direction flips; the upward branch does the
            // same at the top.
            if (mPosY > mTop + mHeight) {
                mPosY = mTop + mHeight;
                isGoingDown = false;
            }
        } else {
            if (mPosY < y1) {
                mPosY = mPosY - 3;
            } else if (mPosY >= y1 && mPosY < y2) {
                mPosY = mPosY - 4;
            } else if (mPosY >= y2 && mPosY < y3) {
                mPosY = mPosY - 5;
            } else if (mPosY >= y3 && mPosY < y4) {
                mPosY = mPosY - 4;
            } else {
                mPosY = mPosY - 3;
            }

            if (mPosY < mTop) {
                mPosY = mTop;
                isGoingDown = true;
            }
        }
        // Triggers onDraw, which posts this method again while runAnimation is true.
        invalidate();


    }

    /**
     * Position 0 makes the next draw restart the line at the frame top, moving down.
     */
    private void reset() {
        mPosY = 0;
        isGoingDown = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The parent recomputes framingRect and previewSize. Until both exist, nothing is drawn
        // and no line step is posted.
        refreshSizes();
        Rect frame = framingRect;
        Size previewSize = this.previewSize;
        if (frame == null || previewSize == null) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        float left = frame.left;
        float top = frame.top;
        float right = frame.right;
        float bottom = frame.bottom;

        float rx = mFrameCornersRadius;
        float ry = mFrameCornersRadius;
        // The radius is kept below the bracket length so each rounded corner fits inside its
        // bracket. A 60 px radius with 40 px brackets becomes 39.
        rx = Math.min(rx, Math.max(mFrameCornersSize - 1, 0));
        ry = Math.min(ry, Math.max(mFrameCornersSize - 1, 0));
        //////////////MASK AROUND THE ROUNDED FRAME
        Path path = this.mPath;
        path.reset();
        // Rounded frame outline with quadratic curves at the corners, followed by the full view
        // rectangle as a second contour.
        path.moveTo(left, top + ry);
        path.quadTo(left, top, left + rx, top);
        path.lineTo(right - rx, top);
        path.quadTo(right, top, right, top + ry);
        path.lineTo(right, bottom - ry);
        path.quadTo(right, bottom, right - rx, bottom);
        path.lineTo(left + rx, bottom);
        path.quadTo(left, bottom, left, bottom - ry);
        path.lineTo(left, top + ry);
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.lineTo(0, 0);
        canvas.drawPath(path, mMaskPaint);

        // When the parent holds a result bitmap, it fills the frame in place of the line and
        // points.
        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {

            if (laserVisibility) {
                paint.setColor(laserColor);
                paint.setStrokeWidth(3.0f);
                scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
                mHeight = frame.height();
                mTop = (int) top;

                // Sets the start position on the first draw or after reset.
                if (mPosY == 0) {
                    mPosY = mTop;
                }
                if (showLine) {
                    canvas.drawLine(frame.left + MIDDLE_LINE_PADDING, mPosY, frame.width() + frame.left - MIDDLE_LINE_PADDING, mPosY, paint);
                }
                if (runAnimation) {
                    // Zero delay queues one line step after this draw; that step's invalidate
                    // brings the next draw.
                    this.handler.postDelayed(refreshRunnable, 0);
                }

            }
            // Points are in preview coordinates. A 1080 px wide view over a 540 px preview gives
            // scaleX 2, so x 100 draws at 200.
            float scaleX = width / (float) previewSize.width;
            float scaleY = height / (float) previewSize.height;

            // Points from the previous draw are shown once more at half opacity and half size,
            // then dropped.
            if (!lastPossibleResultPoints.isEmpty()) {
                paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                paint.setColor(resultPointColor);
                float radius = POINT_SIZE / 2.0f;
                for (ResultPoint point : lastPossibleResultPoints) {
                    canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), radius, paint);
                }
                lastPossibleResultPoints.clear();
            }

            if (!possibleResultPoints.isEmpty()) {
                paint.setAlpha(CURRENT_POINT_OPACITY);
                paint.setColor(resultPointColor);
                float radius = POINT_SIZE;
                for (ResultPoint point : possibleResultPoints) {
                    canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), radius, paint);
                }

                // Swap
                List<ResultPoint> temp = possibleResultPoints;
                // Current points become the previous set for the next draw, and the emptied list
                // collects new ones.
                possibleResultPoints = lastPossibleResultPoints;
                lastPossibleResultPoints = temp;
                possibleResultPoints.clear();
            }

            // Request another update at the animation interval, repainting only the area around the frame.
            postInvalidateDelayed(ANIMATION_DELAY,
                    frame.left - POINT_SIZE,
                    frame.top - POINT_SIZE,
                    frame.right + POINT_SIZE,
                    frame.bottom + POINT_SIZE);
        }

        /////////////FRAME ANGLES
        path.reset();

        // top-left angle
        path.moveTo(left, top + mFrameCornersSize);
        path.lineTo(left, top + ry);
        path.quadTo(left, top, left + rx, top);
        path.lineTo(left + mFrameCornersSize, top);

        // top-right angle
        path.moveTo(right - mFrameCornersSize, top);
        path.lineTo(right - rx, top);
        path.quadTo(right, top, right, top + ry);
        path.lineTo(right, top + mFrameCornersSize);

        // bottom-right angle
        path.moveTo(right, bottom - mFrameCornersSize);
        path.lineTo(right, bottom - ry);
        path.quadTo(right, bottom, right - rx, bottom);
        path.lineTo(right - mFrameCornersSize, bottom);

        // bottom-left angle
        path.moveTo(left + mFrameCornersSize, bottom);
        path.lineTo(left + rx, bottom);
        path.quadTo(left, bottom, left, bottom - ry);
        path.lineTo(left, bottom - mFrameCornersSize);

        // Each corner is an open L with a rounded joint, stroked with round caps; the mask path
        // object is reused after its reset.
        canvas.drawPath(path, mFramePaint);
    }

    /**
     * Only sets flags and invalidates; the next onDraw posts the first line step.
     */
    public void startAnimation() {
        runAnimation = true;
        showLine = true;
        invalidate();
    }

    public void stopAnimation() {
        runAnimation = false;
        showLine = false;
        // Removes any queued step so the line stops at once; reset then makes the next start begin
        // at the top.
        handler.removeCallbacks(refreshRunnable);
        reset();
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event and this view to DetectTouchUtils.viewOnTouch, then dispatches
        // normally.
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
