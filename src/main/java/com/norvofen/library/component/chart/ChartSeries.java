package com.norvofen.library.component.chart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A named, coloured line of LineChartView. The extreme-point getters throw on a series without
 * points.
 */
public class ChartSeries {
    private static final Comparator<ChartPointDescriptor> BY_Y = (a, b) -> Double.compare(a.getY(), b.getY());

    private final String name;
    private int color;
    private List<ChartPointDescriptor> points = new ArrayList<>();

    public ChartSeries(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<ChartPointDescriptor> getPoints() {
        return points;
    }

    public void setPoints(List<ChartPointDescriptor> points) {
        this.points = points;
    }

    public ChartPointDescriptor getMinXPoint() {
        return Collections.min(points);
    }

    /**
     * LineChartView gives each of the points 0, 1, 2… a step of the x span and draws it in the
     * middle of its step, so the span ends one step past the last point.
     */
    public ChartPointDescriptor getMaxXPoint() {
        ChartPointDescriptor last = Collections.max(points);
        return new ChartPointDescriptor(last.getX() + 1, last.getY(), last.getLabel());
    }

    public ChartPointDescriptor getMinYPoint() {
        return Collections.min(points, BY_Y);
    }

    public ChartPointDescriptor getMaxYPoint() {
        return Collections.max(points, BY_Y);
    }
}
