/*
 * Draws a multi-series line chart with dashed horizontal grid lines, value labels on the left,
 * category labels below the plot, a legend above it and a vertical slider with a tooltip that
 * follows touches. setSeries adds series and recomputes the data ranges. Size changes and new data
 * set needsLayout, and the next draw rebuilds the layout, scale, grid and series paths before
 * painting grid, axes, series, legend and, when the slider is on, the tooltip. Touches inside the
 * plot turn an x position into selectedIndex, which the slider and tooltip read on the next
 * redraw. The slider and tooltip treat selectedIndex as a step from minX, so they line up with the
 * points when x steps by one.
 */
package com.norvofen.library.component.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.norvofen.library.ActiveTheme;
import com.norvofen.library.util.LanguageUtility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {
    /**
     * Pixels per dp. margin, inset and the two spacings start in dp and initState converts them to
     * pixels; text sizes are scaled when the paints are set up.
     */
    private float density = 1.0f;
    /**
     * One path per series, in the same order as seriesList; drawSeries pairs them by index, so
     * both arrays are rebuilt together in buildSeriesPaths.
     */
    private Path[] seriesPaths;
    /**
     * Per series, the x offset in pixels of the last point that got a marker, used by
     * addPointToPath to thin out markers.
     */
    private float[] lastDrawnX;
    /**
     * Index of the point under the slider, counted from the first point of each series; set by
     * updateSelection.
     */
    private int selectedIndex;
    private double baseGridSpacing = 40;
    private double minPointSpacing = 45;
    /**
     * Vertical step in pixels between grid lines, shared by buildGrid and drawYLabels so each
     * label sits on its line.
     */
    private double gridSpacing = 0;
    /**
     * Pixels per unit of x across the plot width less both insets; set in recalculateScale.
     */
    private double xScale = 1.0;
    private int axisTextSize = 12;
    private int inset = 10;
    private int margin = 15;
    /**
     * The plot rectangle in view pixels, set by computeLayout and read by every drawing and touch
     * method.
     */
    private int plotHeight;
    private int plotWidth;
    private int plotLeft;
    private int plotTop;
    private int labelTextSize = 11;
    /**
     * Colors are read from the theme once, when the view is built; pointPaint takes the background
     * color to fill markers and the tooltip box.
     */
    private int backgroundColor = ActiveTheme.getInstance().getWindowBackground();
    private int lineColor = ActiveTheme.getInstance().getPrimaryTextColor();
    private int textColor = ActiveTheme.getInstance().getSurface();

    private boolean showXLabels = true;
    private boolean showYLabels = true;

    /**
     * Set when the size or data change; draw rebuilds all geometry while it is true.
     */
    private boolean needsLayout;

    /**
     * Grouped, two decimals; used for tooltip values and y labels before they are localized.
     */
    private DecimalFormat valueFormat = new DecimalFormat("#,###.00");

    private Paint linePaint;
    private Paint pointPaint;
    private Paint labelPaint;
    private Paint legendPaint;
    private Paint gridPaint;
    private Paint highlightPaint;
    private Paint tooltipPaint;


    private List<ChartSeries> seriesList;
    /**
     * Placeholders only: computeRanges overwrites all four before any drawing uses them.
     */
    private double maxY = Double.MIN_VALUE;
    private double minY = Double.MAX_VALUE;
    private double maxX = Double.MIN_VALUE;
    private double minX = Double.MAX_VALUE;
    private int maxPointCount = 0;
    /**
     * Series with the most points; drawXLabels takes its labels from it and updateSelection takes
     * the selection bound from it.
     */
    private ChartSeries longestSeries;
    /**
     * Marker circles of all series in one path, filled after the lines so they cover the line
     * ends.
     */
    private Path pointsPath;

    private Path gridPath;
    private Path baselinePath;
    private Path sliderPath;

    /**
     * Touches inside the plot set this; leaving the plot, lifting the finger, new data and clear
     * reset it.
     */
    private boolean sliderVisible = false;
    private boolean touchSliderEnabled = true;
    private int leftPadding;
    private int legendY;

    /**
     * Height of the last text measured by measureTooltip, reused by drawTooltip as its line step,
     * so it is only current after a measurement.
     */
    float tooltipTextHeight = 0;

    public LineChartView(Context context) {
        super(context);
        initState();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    /**
     * Multiplies margin, inset and the spacings by density in place, so it has to run exactly once
     * per view; a second call would scale them again. Example: density 2 turns margin 15 into 30
     * pixels.
     */
    private void initState() {
        seriesList = new ArrayList<>();
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        margin = (int) (density * margin);
        inset = (int) (density * inset);
        baseGridSpacing *= density;
        minPointSpacing *= density;
        initPaints();
        needsLayout = true;
    }


    private void initPaints() {
        linePaint = new Paint();
        linePaint.setStrokeWidth(density * 4);
        linePaint.setColor(Color.RED);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Rounds the joins of each series line with a 5 dp radius.
        linePaint.setPathEffect(new CornerPathEffect(density * 5));
        linePaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(density * 5);
        // Markers and the tooltip box are filled with the window background, so each marker shows
        // as a ring in its series color.
        pointPaint.setColor(backgroundColor);
        pointPaint.setAntiAlias(true);


        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(lineColor);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelTextSize * density);
        labelPaint.setTypeface(Typeface.DEFAULT);
        labelPaint.setTextAlign(Paint.Align.LEFT);

        legendPaint = new Paint();
        legendPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        legendPaint.setColor(textColor);
        legendPaint.setStrokeWidth(density * 1.5f);
        legendPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(lineColor);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(2);
        // Dashes of 8 pixels with 5-pixel gaps, not scaled by density.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{8, 5}, 0));

        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(lineColor);
        highlightPaint.setStrokeWidth(3);
        highlightPaint.setAntiAlias(true);

        tooltipPaint = new Paint();
        tooltipPaint.setStyle(Paint.Style.FILL);
        tooltipPaint.setColor(lineColor);
        tooltipPaint.setAntiAlias(true);
        tooltipPaint.setTextSize(axisTextSize * density);
        tooltipPaint.setTypeface(Typeface.DEFAULT);
        tooltipPaint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every cached path depends on the size, so all are rebuilt on the next draw.
        needsLayout = true;
    }


    /**
     * Adds the given series to those already held and recomputes the ranges over all of them;
     * clear empties the list first when the data should be replaced. The slider is hidden because
     * the old index may not fit the new data.
     */
    public void setSeries(List<ChartSeries> newSeries) {
        seriesList.addAll(newSeries);
        computeRanges();
        needsLayout = true;
        sliderVisible = false;

        invalidate();
        requestLayout();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The background color is applied again on every draw.
        super.setBackgroundColor(backgroundColor);

        // Geometry is rebuilt before painting, so it matches the current size and data.
        if (needsLayout) {
            prepareGeometry();
        }

        // The grid is drawn even with no series; the early return then skips needsLayout = false,
        // so an empty chart rebuilds its geometry on every draw.
        drawGrid(canvas);
        if (seriesList.size() == 0)
            return;
        drawAxes(canvas);
        drawSeries(canvas);
        drawLegend(canvas);
        // The slider path is rebuilt on each draw from selectedIndex, which touches change without
        // setting needsLayout.
        if (sliderVisible) {
            buildSliderPath();
            drawTooltip(canvas);
        }

        needsLayout = false;


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the slider turned off, touches get the default View handling.
        if (!touchSliderEnabled) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();

        // Check if touch is inside the grid area
        if (x < plotLeft || x > plotLeft + plotWidth || y < plotTop || y > plotTop + plotHeight) {
            // A touch outside the plot hides the slider and still consumes the event, so the later
            // events of the same gesture keep arriving here.
            sliderVisible = false;
            invalidate();
            return true;
        }

        // MotionEventCompat.getActionMasked is used here for the event's action code that the switch compares
        // with the MotionEvent constants.
        int action = MotionEventCompat.getActionMasked(event);

        switch (action) {
            // Down and move both select the step nearest the finger; up hides the slider, so the
            // tooltip shows only while touching.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                return updateSelection(event);
            case MotionEvent.ACTION_UP:
                sliderVisible = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setTouchSliderEnabled(boolean enabled) {
        this.touchSliderEnabled = enabled;
    }

    /**
     * The order matters: the layout gives the plot size, the scale needs the plot width, and the
     * grid and series paths need both.
     */
    private void prepareGeometry() {
        computeLayout();
        recalculateScale();
        buildGrid();
        buildSeriesPaths();
    }

    private void computeRanges() {
        // The maxima start at the most negative double, so a series whose values are all zero or
        // negative still sets them; the fallback below covers the case where no series supplied
        // ranges.
        maxY = -Double.MAX_VALUE;
        minY = Double.MAX_VALUE;
        maxX = -Double.MAX_VALUE;
        minX = Double.MAX_VALUE;

        maxPointCount = 0;
        // With an empty list there is no longest series until series are set.
        longestSeries = seriesList.isEmpty() ? null : seriesList.get(0);
        for (ChartSeries series : seriesList) {
            // An exception from one series ends that series' turn silently; any range values it
            // had already raised or lowered stay.
            try {
                ChartPointDescriptor maxYPoint = series.getMaxYPoint();
                ChartPointDescriptor minYPoint = series.getMinYPoint();
                if (maxY < maxYPoint.getY()) maxY = maxYPoint.getY();
                if (minY > minYPoint.getY()) minY = minYPoint.getY();
                // On a tie in point count the earlier series keeps the place.
                if (maxPointCount < series.getPoints().size()) {
                    maxPointCount = series.getPoints().size();
                    longestSeries = series;
                }

                ChartPointDescriptor minX = series.getMinXPoint();
                ChartPointDescriptor maxX = series.getMaxXPoint();
                if (this.maxX < maxX.getX()) this.maxX = maxX.getX();
                if (this.minX > minX.getX()) this.minX = minX.getX();
            } catch (Exception ex) {

            }
        }
        // With no usable series both ranges fall back to 0 to 1.
        if (this.maxX == -Double.MAX_VALUE) this.maxX = 1.0f;
        if (maxY == -Double.MAX_VALUE) maxY = 1.0;
        if (this.minX == Double.MAX_VALUE) this.minX = 0.0;
        if (minY == Double.MAX_VALUE) minY = 0.0;
    }


    /**
     * Reserves room from text sizes: the left edge makes space for maxY written as text, the top
     * for the height of the first series name in the legend row, and the bottom for the height of
     * a sample month name. Example: no padding, margin 15, maxY text 40 wide and name 12 high give
     * plotLeft 55 and plotTop 27.
     */
    private void computeLayout() {
        int w = getWidth();
        int h = getHeight();

        Rect textRect = new Rect();
        Rect textRectY = new Rect();
        Rect textRectLegend = new Rect();

        if (showYLabels) {
            char[] ytext = (maxY + "").toCharArray();
            labelPaint.getTextBounds(ytext, 0, ytext.length, textRectY);
        }

        if (showXLabels) {
            char[] text = "January".toCharArray();
            labelPaint.getTextBounds(text, 0, text.length, textRect);
        }

        if (seriesList.size() > 0) {
            char[] ytext = seriesList.get(0).getName().toCharArray();
            legendPaint.getTextBounds(ytext, 0, ytext.length, textRectLegend);
        }


        int textHeight = Math.abs(textRectLegend.height());

        int textWidthY = Math.abs(textRectY.width());
        int textHeightX = Math.abs(textRect.height());
        plotLeft = textWidthY + margin + getPaddingLeft();
        plotTop = margin + textHeight + getPaddingTop();
        plotWidth = w - plotLeft - getPaddingRight();
        plotHeight = h - plotTop - textHeightX - margin - getPaddingBottom();
        // Baseline used by drawXLabels, below the plot: it works out to plotTop + plotHeight +
        // margin + 25 less the top padding.
        legendY = textHeight + plotHeight + margin * 2 + 25;
        leftPadding = getPaddingLeft();

    }

    /**
     * Grid spacing is the fixed dp value either way; only xScale depends on the data. Example:
     * plot width 300, inset 10 and x from 0 to 10 give 280 / 10 = 28 pixels per step.
     */
    private void recalculateScale() {
        if (seriesList.size() == 0) {
            gridSpacing = baseGridSpacing;
            return;
        }

        int plotWidth = this.plotWidth - inset * 2;
        gridSpacing = baseGridSpacing;
        xScale = plotWidth / (maxX - minX);
    }

    /**
     * Adds lines from the bottom edge upward every gridSpacing pixels while they stay at or below
     * plotTop; only the bottom one also goes into baselinePath, drawn solid. Example: plotHeight
     * 200 and spacing 40 give six lines, 200, 160, 120, 80, 40 and 0 pixels below plotTop.
     */
    private void buildGrid() {
        gridPath = new Path();
        baselinePath = new Path();
        float leftX = plotLeft;
        float rightX = plotLeft + plotWidth;
        float y = plotTop + plotHeight;
        double ypointScale = gridSpacing;
        while (y >= plotTop) {
            if (y == plotTop + plotHeight) {
                baselinePath.moveTo(leftX, y);
                baselinePath.lineTo(rightX, y);
            }

            gridPath.moveTo(leftX, y);
            gridPath.lineTo(rightX, y);
            y -= ypointScale;
        }
    }

    /**
     * Starts every series path and the shared marker path from scratch and resets each series'
     * marker spacing; points are joined in list order.
     */
    private void buildSeriesPaths() {
        seriesPaths = new Path[seriesList.size()];
        lastDrawnX = new float[seriesList.size()];
        pointsPath = new Path();
        for (int i = 0; i < seriesList.size(); i++) {
            ChartSeries series = seriesList.get(i);
            seriesPaths[i] = new Path();
            lastDrawnX[i] = 0;
            List<ChartPointDescriptor> points = series.getPoints();
            for (int j = 0; j < points.size(); j++) {
                addPointToPath(i, points.get(j), j, j == points.size() - 1);
            }
        }
    }

    private void buildSliderPath() {
        if (sliderVisible) {
            sliderPath = new Path();
            // Center of step selectedIndex, plotLeft + inset + xScale × (selectedIndex + 0.5), the
            // same x that addPointToPath gives a point at minX + selectedIndex.
            float x = (float) ((inset + plotLeft) + (.5f * xScale + ((double) selectedIndex * xScale)));
            sliderPath.moveTo(x, plotTop);
            sliderPath.lineTo(x, plotTop + plotHeight);
        }
    }

    private void drawGrid(Canvas gridBuffer) {
        gridBuffer.drawPath(gridPath, gridPaint);
        gridBuffer.drawPath(baselinePath, highlightPaint);
    }

    /**
     * Returns "name: value" for the series' point at the index, or null when the index is outside
     * that series, so shorter series drop out of the tooltip.
     */
    private String formatTooltipLine(ChartSeries series, int selectedIndex) {
        String line = null;
        if (series.getPoints().size() > selectedIndex && selectedIndex >= 0) {
            ChartPointDescriptor point = series.getPoints().get(selectedIndex);
            line = series.getName() + ": " + LanguageUtility.getLocalizedNumber(valueFormat.format(point.getY()));
        }
        return line;
    }

    private void addPointToPath(int traceIndex, ChartPointDescriptor py, int j,
                                boolean isLastPoint) {

        final Path path = seriesPaths[traceIndex];
        // The X offset is measured from minX, so the points line up with the slider index when x
        // steps by one from minX.
        float xOffset = (float) ((py.getX() - minX) * xScale);
        // Adds half a step to the inset, which centers each point in its step just as the slider
        // is centered.
        float base = (float) (plotLeft + (inset + xScale / 2) + xOffset);
        // Maps Y linearly so that maxY sits at plotTop + inset and minY at the bottom less the
        // inset. Example: plotHeight 200, inset 10, minY 0, maxY 100 and y = 25 gives plotTop + 10
        // + 180 * 0.75 = plotTop + 145. An equal minY and maxY places the points in the middle.
        float top = (float) (plotTop + inset + ((plotHeight - inset * 2) * (minY == maxY ? 0.5 : (py.getY() - maxY) / (minY - maxY))));
        // The first point starts the path and always gets a marker: a 10-pixel circle stroked in
        // the series color under an 8-pixel circle filled with the background.
        if (j == 0) {
            path.moveTo(base, top);
            path.addCircle(base, top, 10, Path.Direction.CW);
            pointsPath.addCircle(base, top, 8, Path.Direction.CW);
        } else {
            path.lineTo(base, top);
            // Only mark points spaced far enough from the last marked one, plus the final point
            double xDistanceSinceLastPoint = xOffset - lastDrawnX[traceIndex];
            boolean needToDrawPoint = false;
            if (xDistanceSinceLastPoint > minPointSpacing || isLastPoint)
                needToDrawPoint = true;
            if (needToDrawPoint) {
                // Distance is measured from the last marked point, not the previous one. Example:
                // with spacing 45 and a 28-pixel step, offsets 28 and 84 get no marker while 56
                // and 112 do, so every second point is marked.
                lastDrawnX[traceIndex] = xOffset;
                path.addCircle(base, top, 10, Path.Direction.CW);
                pointsPath.addCircle(base, top, 8, Path.Direction.CW);

            }
            // Adding a circle moves the path's current point off the vertex, so it is moved back
            // for the next segment to start at this point.
            path.moveTo(base, top);
        }

    }

    private void drawAxes(Canvas canvas) {
        if (showXLabels)
            drawXLabels(canvas);
        if (showYLabels)
            drawYLabels(canvas);
    }

    /**
     * Lays entries out leftward from the plot's right edge in series order, so the first series
     * ends up rightmost. Each entry adds its text width plus 18 dp for the first and 32 dp after
     * that; the icon starts at the running left edge and the name 18 dp to its right. Example at
     * density 1, names 40 and 30 wide: icons at right − 58 and right − 120, names at right − 40
     * and right − 102.
     */
    private void drawLegend(Canvas canvas) {
        labelPaint.setTextAlign(Paint.Align.LEFT);

        float totalLegendWidth = 0;
        Rect textBounds = new Rect();
        for (ChartSeries s : seriesList) {
            legendPaint.setColor(s.getColor());

            labelPaint.getTextBounds(s.getName(), 0, s.getName().length(), textBounds);
            totalLegendWidth = (float) (totalLegendWidth > 0 ? totalLegendWidth + (32 * density) : totalLegendWidth + (18 * density))
                    + (float) Math.abs(textBounds.width());
            final float x = (float) (plotLeft + plotWidth - totalLegendWidth);
            // Names sit on baseline plotTop − margin; adding the text bounds' center y, which is
            // negative above the baseline, lifts the icon to mid-text height.
            final float y = plotTop - margin + textBounds.centerY();
            Path path = buildLegendIcon(x, y);
            canvas.drawPath(path, legendPaint);
            canvas.drawText(s.getName(), (float) (plotLeft + plotWidth + 18 * density - totalLegendWidth), plotTop - margin, labelPaint);
        }
    }

    /**
     * Lines are drawn first, each in its series color, then all markers at once, so a marker of
     * one series can cover the line of another.
     */
    private void drawSeries(Canvas canvas) {
        for (int i = 0; i < seriesPaths.length; i++) {
            Path path = seriesPaths[i];
            linePaint.setColor(seriesList.get(i).getColor());
            canvas.drawPath(path, linePaint);
        }
        canvas.drawPath(pointsPath, pointPaint);
    }

    private void drawYLabels(Canvas canvas) {
        labelPaint.setTextAlign(Paint.Align.LEFT);
        double y = plotTop + plotHeight;
        double timeIndex;
        while (y >= plotTop) {
            timeIndex = (maxY - (maxY - minY) * ((double) y - (double) plotTop) / (double) plotHeight);
            DecimalFormat formatter = valueFormat;
            String label = LanguageUtility.getLocalizedNumber(formatter.format(((double) Math.round(timeIndex * 100)) / 100d));
            canvas.drawText(label, leftPadding + 2, (float) y, labelPaint);
            y -= gridSpacing;
        }
    }

    /**
     * Uses longestSeries, which is set whenever the list is non-empty, and centers each label
     * under its point with the same x as addPointToPath. A label is skipped when it is within
     * minPointSpacing of the last drawn one; −1 marks that none is drawn yet.
     */
    private void drawXLabels(Canvas canvas) {
        labelPaint.setTextAlign(Paint.Align.CENTER);
        double reqDX = (inset + xScale / 2);
        float lastX = -1;
        for (ChartPointDescriptor pair : longestSeries.getPoints()) {
            float x = (float) ((pair.getX() - minX) * xScale);
            boolean needToDraw = false;
            if (lastX == -1 || (x - lastX) > minPointSpacing) {
                lastX = x;
                needToDraw = true;
            }
            if (needToDraw)
                canvas.drawText(pair.getLabel(), (float) (plotLeft + reqDX + x), legendY + 4 * density, labelPaint);
        }

    }


    /**
     * A 14 dp wide icon at (x, y): a 4 dp dash, a circle of radius 3 dp centered 7 dp in, and a
     * second dash from 10 to 14 dp.
     */
    private Path buildLegendIcon(float x, float y) {

        Path path = new Path();
        path.moveTo(x, y);

        path.lineTo(x + density * 4, y);
        path.addCircle(x + 7 * density, y, 3 * density, Path.Direction.CW);

        path.moveTo(x + 10 * density, y);
        path.lineTo(x + 14 * density, y);

        return path;
    }


    /**
     * The category label of the series' point at the index, or null if the series has no point
     * there.
     */
    private String getPointLabel(ChartSeries series, int selectedIndex) {
        String line = null;
        if (series.getPoints().size() > selectedIndex && selectedIndex >= 0) {
            ChartPointDescriptor point = series.getPoints().get(selectedIndex);
            return point.getLabel();
        }
        return line;
    }

    /**
     * Measures the box at the origin: one header with the label from the first series that has a
     * point at the index, then one line per series that has one. Width takes the bounds of the
     * widest text; height adds each text's height plus 20 for the header and 10 per series line.
     * It also leaves tooltipTextHeight at the last measured height, so it must run before
     * drawTooltip draws text.
     */
    private RectF measureTooltip(int selectedIndex, Paint paint) {

        RectF rect = new RectF();
        boolean labelDone = false;
        String pointLabel;
        String line;

        for (ChartSeries ser : seriesList) {
            if (!labelDone) {
                pointLabel = getPointLabel(ser, selectedIndex);
                if (pointLabel != null) {
                    labelDone = true;
                    char[] toDraw = pointLabel.toCharArray();
                    Rect bounds = new Rect();
                    paint.getTextBounds(toDraw, 0, toDraw.length, bounds);
                    tooltipTextHeight = Math.abs(bounds.height());

                    if (Math.abs(rect.width()) < Math.abs(bounds.width())) {
                        rect.set(bounds.left, rect.top, bounds.right,
                                rect.bottom + Math.abs(bounds.height()) + 20);
                    } else {
                        rect.set(rect.left, rect.top, rect.right,
                                rect.bottom + Math.abs(bounds.height()) + 20);
                    }

                }
            }
            line = formatTooltipLine(ser, selectedIndex);
            if (line != null) {
                char[] toDraw = line.toCharArray();
                Rect bounds = new Rect();
                paint.getTextBounds(toDraw, 0, toDraw.length, bounds);
                tooltipTextHeight = Math.abs(bounds.height());
                if (Math.abs(rect.width()) < Math.abs(bounds.width())) {
                    rect.set(bounds.left, rect.top, bounds.right,
                            rect.bottom + Math.abs(bounds.height()) + 10);
                } else {
                    rect.set(rect.left, rect.top, rect.right, rect.bottom + Math.abs(bounds.height()) + 10);
                }
            }
        }

        return rect;
    }

    private void drawTooltip(Canvas canvas) {
        if (!sliderVisible || sliderPath == null) return;
        canvas.drawPath(sliderPath, highlightPaint);

        RectF rect = measureTooltip(selectedIndex, tooltipPaint);
        float x = (float) ((inset + plotLeft) + (.5f * xScale + ((double) selectedIndex * xScale)) - (Math.abs(rect.width()) / 2));
        float y = inset;

        float maxLeft = getWidth() - inset - Math.abs(rect.width());

        if (x > maxLeft) {
            x = maxLeft;
        }
        // Pads the measured box by 5 pixels on the left, top and bottom and 10 on the right, then
        // moves it to (x, y).
        rect.set(rect.left + x - 5, rect.top + y - 5, rect.right + x + 10, rect.bottom + y + 5);

        // The outline is drawn first and the background fill second, so the fill covers the inner
        // half of the outline stroke.
        canvas.drawRoundRect(rect, 5, 5, highlightPaint);
        canvas.drawRoundRect(rect, 5, 5, pointPaint);

        // Every line is centered on the middle of the padded box.
        float xPosition = x + Math.abs(rect.width() / 2);
        float yOffset = y + 5;
        float lineHeight = tooltipTextHeight + 5;

        boolean labelDrawn = false;
        // Each series moves yOffset down one line before drawing, even one with no point at the
        // index, which leaves a blank line; the header takes that line plus one more line and 10
        // pixels, so series lines follow it.
        for (int i = 0; i < seriesList.size(); i++) {
            ChartSeries series = seriesList.get(i);
            yOffset += lineHeight;
            String pointLabel;
            String line;
            if (!labelDrawn) {
                pointLabel = getPointLabel(series, selectedIndex);
                if (pointLabel != null) {
                    labelDrawn = true;
                    canvas.drawText(pointLabel, xPosition, yOffset, tooltipPaint);
                    yOffset += lineHeight + 10;
                }
            }
            line = formatTooltipLine(series, selectedIndex);
            if (line != null) {
                canvas.drawText(line, xPosition, yOffset, tooltipPaint);
            }
        }
    }


    /**
     * Does not invalidate, so the change appears at the next redraw; ranges and longestSeries keep
     * their old values until setSeries recomputes them.
     */
    public void clear() {
        seriesList.clear();
        sliderVisible = false;
        needsLayout = true;
    }

    /**
     * Turns the touch x into the nearest step: subtract plot left, inset and half a step, clamp,
     * divide by xScale and round. Example: plotLeft 60, inset 10 and xScale 50 with a touch at 160
     * give 65, then 1.3, so index 1. With no series it returns false, leaving the event
     * unconsumed.
     */
    private boolean updateSelection(MotionEvent event) {
        if (seriesList.size() > 0) {
            float xTouch = event.getX();
            float yTouch = event.getY();

            double relativeX = xTouch - (plotLeft) - inset - xScale / 2;
            relativeX = (float) relativeX;

            // Clamps to between 0 and n × xScale − xScale / 2, where n is the point count of the
            // longest series.
            if (relativeX < 0) {
                relativeX = 0;
            } else if (relativeX > (longestSeries.getPoints().size() * xScale - xScale / 2)) {

                relativeX = (float) (longestSeries.getPoints().size() * xScale - xScale / 2);
            }

            selectedIndex = (int) Math.ceil(Math.round(relativeX / xScale));
            sliderVisible = true;
            invalidate();
            return true;
        }
        return false;
    }

}
