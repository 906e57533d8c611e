package com.norvofen.library.component.chart;

/**
 * One point of a chart series: its x position, its value and the label shown for it; points
 * order by x.
 */
public class ChartPointDescriptor implements Comparable<ChartPointDescriptor> {
    private final int x;
    private final double y;
    private final String label;

    public ChartPointDescriptor(int x, double y, String label) {
        this.x = x;
        this.y = y;
        this.label = label;
    }

    public int getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int compareTo(ChartPointDescriptor other) {
        return Integer.compare(x, other.x);
    }
}
