/*
 * Draws float values as pie slices whose sweeps are their shares of total, and lets touches pick a
 * slice. setAdapter loads values and sums total; onMeasure fixes a square size and the arc bounds;
 * onTouchEvent maps the touch angle back to a slice index in selectedIndex and tells the listener;
 * onDraw then shifts that slice outward and outlines it in white. Until data is set it shows one
 * full slice of 100.
 */
package com.norvofen.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norvofen.R;

import java.util.ArrayList;
import java.util.Collections;

public class PieChart extends View {

    private ArrayList<Float> values = new ArrayList<>();
    private Paint fillPaint, strokePaint;
    private static final String TAG = PieChart.class.getName();
    /**
     * Static, so every chart shares the colour list loaded by the most recently constructed one;
     * slices cycle through it by index.
     */
    private static String[] colors = null;
    private static int colorCount = 0;
    private int selectedIndex = -1, centerX = 0, selectedOffset = 0, strokeInset = 0, sliceCount = 0;
    private OnSelectedLisenter listener = null;
    private RectF bounds = null;
    private float density = 0.0f, startAngle = 0.0f, sweepAngle = 0.0f, total;
    private int width, height;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode())
            colors = new String[]{"gray"};
        else
            colors = getResources().getStringArray(R.array.pie_colors);
        colorCount = colors.length;
        readDensity(context);
        // Pixel sizes are derived from dp here, e.g. at density 2.0 the selection shift is 2 px,
        // the inset 10 px and the outline 6 px.
        selectedOffset = (int) scaleDp(1.0f);
        strokeInset = (int) scaleDp(5.0f);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(scaleDp(3.0f));
        strokePaint.setColor(Color.WHITE);
        values.add(100f);
        total = 100f;
        sliceCount = 1;
    }

    private void readDensity(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < sliceCount; i++) {
            fillPaint.setColor(Color.parseColor(colors[i % colorCount]));
            sweepAngle = values.get(i);
            // Converts the value to degrees: with values 30 and 70 (total 100) the sweeps are 108
            // and 252.
            sweepAngle = (sweepAngle / total) * 360.0f;
            if (selectedIndex == i) {
                canvas.save();
                // Shifts the selected slice by selectedOffset pixels along the ray through its
                // middle angle, e.g. a slice from 0 to 108 degrees moves toward 54 degrees.
                double sliceMid = Math.toRadians(((startAngle + (sweepAngle / 2.0f)) + 360.0f) % 360.0f);
                float offsetY = (float) Math.sin(sliceMid);
                float offsetX = (float) Math.cos(sliceMid);
                canvas.translate(offsetX * selectedOffset, offsetY * selectedOffset);
            }
            canvas.drawArc(bounds, startAngle, sweepAngle, true, fillPaint);
            if (selectedIndex == i) {
                canvas.drawArc(bounds, startAngle, sweepAngle, true, strokePaint);
                canvas.restore();
            }
            startAngle += sweepAngle;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpecs, int heightMeasureSpecs) {
        super.onMeasure(widthMeasureSpecs, heightMeasureSpecs);
        width = MeasureSpec.getSize(widthMeasureSpecs);
        height = MeasureSpec.getSize(heightMeasureSpecs);
        // Uses the smaller side so the pie stays circular; e.g. 300x200 gives a 200x200 view with
        // bounds 10..190 when strokeInset is 10.
        if (width > height)
            width = height;
        centerX = (width / 2);
        int arcRadius = centerX - strokeInset;
        // bounds is created on the first measure and updated on every measure after it.
        if (bounds == null)
            bounds = new RectF();
        bounds.set(centerX - arcRadius, centerX - arcRadius, centerX + arcRadius, centerX + arcRadius);
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double radianTouch = Math.atan2(event.getY() - centerX, event.getX() - centerX);
        // atan2 gives -180..180 degrees with y pointing down; adding 360 and taking the remainder
        // gives 0..360 clockwise, as drawArc measures, which is then scaled into value units.
        float touchAngle = (float) ((radianTouch / (2 * Math.PI)) * 360) + 360;
        touchAngle %= 360.0f;
        touchAngle = touchAngle * total / 360;
        float angleTraverse = 0.0f;
        selectedIndex = -1;
        // Picks the first slice whose cumulative sum passes the touch value: with values 30 and
        // 70, a touch straight below the centre is 90 degrees, i.e. 25 units, so slice 0.
        for (int i = 0; i < sliceCount; i++) {
            angleTraverse += values.get(i);
            if (angleTraverse > touchAngle) {
                selectedIndex = i;
                break;
            }
        }
        if (listener != null)
            listener.onSelected(selectedIndex);
        invalidate();
        // The touched slice is stored in the field, so onDraw draws it with the selection offset.
        return super.onTouchEvent(event);
    }

    public void setAdapter(ArrayList<Float> values) {
        if (values == null || values.isEmpty()) {
            // Null or empty input leaves one slice holding the whole current total, drawn as a
            // full circle.
            sliceCount = 1;
            this.values.clear();
            this.values.add(total);
        } else {
            this.values = values;
            sliceCount = values.size();
            total = 0f;
            for (int i = 0; i < sliceCount; i++)
                total += values.get(i);
            if (total == 0f) {
                // All-zero input becomes equal shares written into the caller's list, e.g. four
                // zeros become 25 each with total 100.
                float fill = 100f / sliceCount;
                Collections.fill(this.values, fill);
                total = 100f;
            }
        }
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedLisenter listen) {
        listener = listen;
    }

    public static interface OnSelectedLisenter {
        public void onSelected(int index);
    }

    private float scaleDp(float dp) {
        if (density != 1.0f)
            dp *= density;
        return dp;
    }

}
