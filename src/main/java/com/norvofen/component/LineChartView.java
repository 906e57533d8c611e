/*
 * Draws a line chart from a DataTable whose column 0 holds dates and whose other columns each hold
 * one series of doubles. setData copies the table into arrays, picks an axis range split into four
 * steps and builds one Path per series in units of the view width, then flags the view. The next
 * onDraw paints grid, axis labels, legend and series into an off-screen bitmap, and later draws
 * only copy that bitmap. Size changes rebuild the bitmap too, the view is always half as tall as
 * it is wide, and in the layout editor it loads random sample data.
 */
package com.norvofen.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.Date;

/**
 * <p>A View that displays a line chart.</p>
 */
public class LineChartView extends View {
    private static final String TAG = LineChartView.class.getSimpleName();
    public static int highlightColor = Color.parseColor("#33B5E5");
    public static int axisColor = Color.parseColor("#777777");
    /**
     * Series colors, applied in column order and cycled with modulo when there are more series
     * than entries.
     */
    public int[] colors = new int[]{
           Color.parseColor("#669900"),
            Color.parseColor("#FF4444")
    };

    /**
     * Fractions of the view width on both axes, since the canvas is scaled by width; with height
     * half the width, the plot band spans 0.08 to 0.48 of the width vertically.
     */
    private static float topMargin = 0.08f;
    private static float leftMargin = 0.14f;
    private static float rightMargin = 0.15f;
    private static float chartHeight = 0.4f;
    /**
     * 1 - 0.15 = 0.85 of the width.
     */
    private static float chartWidth = 1f - rightMargin;
    Paint linePaint, gridPaint;
    Paint highlightPaint;
    private Bitmap buffer;
    private Paint xLabelPaint;
    int gridCount = 4;
    private Path markerPath;
    private Path tickPath;
    double stepSize = 0.0;
    /**
     * Placeholders only; computeRange resets both before each scan.
     */
    private double maxValue = Double.MIN_VALUE;
    private double minValue = Double.MAX_VALUE;
    Matrix scaleMatrix = new Matrix();
    Matrix inverseScaleMatrix = new Matrix();
    private Paint yLabelPaint;
    private DataTable data;
    private double[][] values;
    private Date[] dates;
    private Path[] paths;
    private boolean compact = false;
    private  boolean needsRedraw = false;
    private Path gridPath;

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void drawBuffer(Canvas canvas) {
        if (buffer != null)
            canvas.drawBitmap(buffer, 0, 0, highlightPaint);
    }

    private int measureSize(int mode, int defaultSize) {
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return defaultSize;
        } else {
            return getPreferredSize();
        }
    }

    private void drawSeries(Canvas canvas) {
        if (paths == null) return;
        int c = 0;
        for (Path path : paths) {
            linePaint.setColor(colors[c++ % colors.length]);
            canvas.drawPath(path, linePaint);
        }
    }

    private void init() {
        initPaints();
        setupPreview();
    }

    private void initPaints() {
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(axisColor);
        gridPaint.setAntiAlias(true);


        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(axisColor);
        linePaint.setAntiAlias(true);
        // In unit coordinates, so once the canvas is scaled by the view width the stroke is 1% of
        // that width.
        linePaint.setStrokeWidth(0.01f);

        yLabelPaint = new Paint();
        yLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        yLabelPaint.setColor(axisColor);
        yLabelPaint.setAntiAlias(true);
        yLabelPaint.setTextSize(50f);
        yLabelPaint.setTypeface(Typeface.DEFAULT);
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);

        xLabelPaint = new Paint();
        xLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        xLabelPaint.setColor(axisColor);
        xLabelPaint.setAntiAlias(true);
        xLabelPaint.setTextSize(50f);
        xLabelPaint.setTypeface(Typeface.DEFAULT);
        xLabelPaint.setTextAlign(Paint.Align.LEFT);

        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(highlightColor);
        highlightPaint.setAntiAlias(true);

        gridPath = new Path();
        float topMargin = this.topMargin;
        float leftMargin = this.leftMargin;
        float chartHeight = this.chartHeight;
        float chartWidth = this.chartWidth;
        // gridCount + 1 = 5 horizontal lines, 0.1 apart from 0.08 down to 0.48.
        for (int i = 0; i < gridCount + 1; i++)
        {
            gridPath.moveTo(leftMargin, topMargin + i * (chartHeight / gridCount));
            gridPath.lineTo(leftMargin + chartWidth, topMargin + i * (chartHeight / gridCount));
        }
        // Seven vertical lines split the width into six columns; the first is nudged right by
        // 0.04.
        for(int i = 0 ; i <= 6 ; i++)
        {
            gridPath.moveTo(leftMargin + ((i == 0) ? 0.04f : 0) + i * chartWidth / 6f, topMargin);
            gridPath.lineTo(leftMargin + ((i == 0) ? 0.04f : 0) + i * chartWidth / 6f, topMargin + chartHeight);
        }

        // A 0.07-long horizontal stroke at the origin; drawXLabels copies it, shifted, into
        // tickPath for each legend entry.
        markerPath = new Path();
        markerPath.moveTo(0, 0);
        markerPath.lineTo(0.07f, 0);
        tickPath = new Path();

    }

    private void updateSeries() {
        if (paths == null) return;
        for (int i = 0; i < paths.length; i++) {
            Path path = paths[i];
        }
        int l = values.length;
        long start = System.currentTimeMillis();
    }

    private void buildPaths() {

        // One path per value column, because column 0 holds the dates.
        this.paths = new Path[data.getColumnCount() - 1];

        // Loop count comes from the path count, so an empty table still yields empty paths.
        for (int i = 0; i < paths.length; i++) {
            paths[i] = new Path();
            // Compact mode leaves each path empty, so no series line is drawn.
            if(compact) continue;
            // Reads values, minValue and maxValue, so loadData and computeRange must have run
            // first.
            for (int j = 0; j < values.length; j++) {
                plotPoint(i, j);
            }
        }
    }

    private void loadData() {
        if (data == null) return;
        dates = new Date[data.getRowCount()];
        for (int i = 0; i < dates.length; i++) {
            dates[i] = data.getDate(i, 0);
        }
        values = new double[data.getRowCount()][data.getColumnCount() - 1];
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < values[i].length; j++) {
                // Every value cell must hold a Double; an unset cell is null and unboxing it
                // throws NullPointerException.
                values[i][j] = data.getDouble(i, j + 1);

            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setData only sets this flag, so the bitmap is rebuilt once, here, on the first draw
        // after new data.
        if(needsRedraw) {
            redrawBuffer();
            needsRedraw = false;
        }
        drawBuffer(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(MeasureSpec.getMode(widthMeasureSpec),
                MeasureSpec.getSize(widthMeasureSpec));
        // e.g. an UNSPECIFIED width gives 300, and so a 300 x 150 view.
        setMeasuredDimension(width, (int) (width * 0.5));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(w != 0) {
            scaleMatrix.setScale(w, w);
            inverseScaleMatrix.setScale(1 / w, 1 / w);
        }
        // The bitmap must match the new size, so it is rebuilt at once rather than on the next
        // draw.
        redrawBuffer();
        updateSeries();
    }

    private void redrawBuffer() {
        if (getWidth() <= 0 || getHeight() <= 0) return;
        // In the layout editor the old bitmap is replaced without being recycled.
        if (buffer != null && !isInEditMode()) buffer.recycle();
        // The view has a non-zero width and height here.
        buffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(buffer);


        // Labels are 4% of the width, so text scales with the view.
        yLabelPaint.setTextSize(getWidth() * 0.04f);
        xLabelPaint.setTextSize(getWidth() * 0.04f);
        float dim = getWidth();
        canvas.save();
        // From here one unit equals the view width, matching the unit coordinates of the stored
        // paths.
        canvas.scale(dim,dim);
        canvas.drawPath(gridPath, gridPaint);
        if(data != null)
        {
            // Y labels are placed in pixels, so the scale is dropped for them and then reapplied.
            canvas.restore();
            drawYLabels(canvas);
            canvas.save();
            canvas.scale(dim,dim);
        }
        // drawXLabels begins with a restore and ends with a fresh save, so the stack stays
        // balanced for the final restore; with no data, that restore undoes the first save.
        if(data != null) drawXLabels(canvas);
        drawSeries(canvas);
        canvas.restore();

    }

    private void drawYLabels(Canvas canvas) {
        float topMargin = this.topMargin;
        float leftMargin = this.leftMargin;
        float chartHeight = this.chartHeight;
        String format;
        // Labels start at minValue on the bottom grid line and rise by stepSize per line; e.g.
        // minValue 52 and step 12 read 52, 64, 76, 88, 100.
        double labelValue = minValue;
        // Above 200, labels drop decimals and use grouping, e.g. 1,250; otherwise they show two
        // decimals, such as 52.00.
        if (labelValue > 200) {
            format = "%1$,.0f";
        } else {
            format = "%.2f";
        }
        for (int i = gridCount; i >= 0; i--) {
            // Right-aligned at the left margin and set 0.015 below each grid line.
            canvas.drawText(String.format(format, labelValue), leftMargin * getWidth(), (topMargin + 0.015f + i * (chartHeight / gridCount)) * getWidth(), yLabelPaint);
            labelValue += stepSize;
        }
    }

    /**
     * Order matters: computeRange scans the loaded values, and buildPaths plots with the range it
     * sets. The table must be non-null because buildPaths reads its column count.
     */
    public void setData(DataTable data, boolean compact) {
        this.compact = compact;
        this.data = data;
        loadData();

        //Calculate ranges
        computeRange();
        buildPaths();
        if(compact)
            updateSeries();
        needsRedraw = true;
        invalidate();

    }

    /**
     * Only values above zero count, so zeros and negatives mark missing points; if none are
     * positive the axis starts at zero.
     */
    private void computeRange() {
        this.maxValue = Double.MIN_VALUE;
        this.minValue = Double.MAX_VALUE;
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < values[i].length; j++) {
                double value = values[i][j];
                if (value > 0) {
                    if (value > maxValue) maxValue = value;
                    if (value < minValue) minValue = value;
                }
            }
        }
        // With no positive values, minValue stays at Double.MAX_VALUE, above maxValue's
        // Double.MIN_VALUE, and this test detects that.
        if (minValue > maxValue) minValue = 0;
        minValue = Math.floor(minValue);
        // The rounded spread picks a step so that four steps cover it; e.g. values 52.3 to 89.7
        // give a floor of 52, a spread of round(37.7) = 38, a step of 12 and an axis from 52 to
        // 100.
        final double rem = Math.round(maxValue - minValue);
        if (rem > 1) {
            if ((rem) <= 2) {
                stepSize = 1 / 2d;
            } else if ((rem) <= 4) {
                stepSize = 1;
            } else if ((rem) <= 8) {
                stepSize = 2;
            } else if ((rem) <= 12) {
                stepSize = 3;
            } else if ((rem) <= 24) {
                stepSize = 6;
            } else if ((rem) <= 48) {
                stepSize = 12;
            } else if ((rem) <= 100) {
                stepSize = 25;
            } else if ((rem) <= 500) {
                stepSize = 125;
            } else if ((rem) <= 5000) {
                stepSize = 1250;
            } else if ((rem) <= 10000) {
                stepSize = 5000;
            } else if ((rem) <= 50000) {
                stepSize = 10000;
            } else {
                stepSize = Math.ceil(rem / gridCount);
            }
        } else {
            stepSize = 0.5;
        }
        // The top is derived from the step rather than taken from the data.
        maxValue = minValue + gridCount * stepSize;
        if (minValue == maxValue) {
            maxValue += 1;
            minValue -= 1;
            // The spread of 2 is split evenly across the grid steps.
            stepSize = 2d / gridCount;
        }
    }

    private void plotPoint(int series, int date) {
        Path path = paths[series];
        final double value = values[date][series];
        // Zero or negative values are gaps, so nothing is plotted for them.
        if (value <= 0) return;
        float dx, dy;

        float scaleX;
        // Rows share chartWidth evenly; e.g. 20 rows step by 0.0425, so x runs from 0.16 to
        // 0.9675.
        scaleX = chartWidth / values.length;
        dx = scaleX * date;
        // Maps minValue to 0 and maxValue to chartHeight; y is then flipped so that larger values
        // sit higher.
        dy = (float) ((value - minValue) * chartHeight / (maxValue - minValue));
        float totalRightMargin = rightMargin;
        float x = totalRightMargin + dx + 0.01f, y = topMargin  + chartHeight - dy;
        // A first row, or a gap before this point, starts a new subpath, so the line is not joined
        // across gaps.
        if (date == 0 || values[date - 1][series] <= 0)
        {
            path.moveTo(x, y);
        } else {
            path.lineTo(x, y);
        }
    }

    private int getPreferredSize() {
        return 300;
    }

    private void setupPreview() {
        if (isInEditMode()) {
            // Sample data for edit mode: 20 rows with two random series, one in [50, 90) and one
            // in [2, 32).
            DataTable dataTable = new DataTable();
            dataTable.addColumn("date", "Date");
            dataTable.addColumn("double", "Buying");
            dataTable.addColumn("double", "Selling");
            dataTable.allocateRows(20);
            for (int i = 0; i < 20; i++) {
                dataTable.setDate(i, 0, new Date());
                dataTable.setDouble(i, 1, 50 + 40 * Math.random());
                dataTable.setDouble(i, 2, 2 + 30 * Math.random());
            }
            setData(dataTable, false);
            setBackgroundColor(Color.WHITE);

        }
    }

    private void drawXLabels(Canvas canvas) {
        int i;
        if (data != null) {
            for (i = 1; i < data.getColumnCount(); i++) {
                String label = data.getColumnName(i);
                // Legend entries run right to left at 0.85, 0.60, 0.35 and so on of the width,
                // 0.05 of the width down.
                float x = 0.85f - (i-1) * 0.25f;
                // Text is drawn in pixels, so each pass drops the scale and then reapplies it;
                // this needs one saved, scaled state on entry and leaves one behind.
                canvas.restore();
                canvas.drawText(label, getWidth() * x, getWidth() * 0.05f, xLabelPaint);
                canvas.save();
                canvas.scale(getWidth(), getWidth());
                linePaint.setColor(colors[(i-1) % colors.length]);
                // Writes the shifted copy into tickPath and leaves markerPath at the origin; the
                // stroke spans x - 0.075 to x - 0.005 at height 0.04.
                markerPath.offset(x - (0.075f), 0.04f, tickPath);
                canvas.drawPath(tickPath, linePaint);
            }
        }
    }
}
