/*
 * Decides which item indexes get an ad row in front of them, either every interval indexes from a
 * start index or at an explicit list of indexes. MultiRowAdaptor calls isAdPosition for each item
 * index while it builds rows. It uses equals to tell whether a new configuration must drop its
 * cached ad rows.
 */
package com.norvofen.library.multirow;

import java.util.ArrayList;
import java.util.List;

/**
 * Interval or list of indexes at which ads are inserted between the rows.
 **/
public class AdPositions {

    private static int MODE_INTERVAL;
    private static int MODE_LIST = 1;
    private static int MODE_SKIP_START = 2;

    private int mode = 0;
    private int start = 0;
    private int interval = 0;
    private List<Integer> positions = new ArrayList<>();

    private AdPositions(int mode) {
        this.mode = mode;
    }

    /**
     * The interval must be nonzero, because isAdPosition takes a modulo by it. Example: start 2
     * with interval 3 marks indexes 2, 5, 8 and so on.
     */
    public static AdPositions ofInterval(int startPosition, int interval) {
        AdPositions adPositions = new AdPositions(MODE_INTERVAL);
        adPositions.start = startPosition;
        adPositions.interval = interval;
        return adPositions;
    }

    /**
     * The list is copied, so later changes to the caller's list leave these positions unchanged.
     */
    public static AdPositions ofPositions(List<Integer> adPos) {
        AdPositions adPositions = new AdPositions(MODE_LIST);
        adPositions.positions = new ArrayList<>(adPos);
        return adPositions;
    }

    public boolean isAdPosition(int position) {
        if (mode == MODE_INTERVAL) {
            if (position < start) {
                return false;
            }
            return (position - start) % interval == 0;
        } else if (mode == AdPositions.MODE_SKIP_START) {
            if (position == 0 || position == start) {
                return false;
            }
            return Math.abs((position - start)) % interval == 0;
        } else {
            // In list mode an index is an ad position only when the list holds it, and duplicate
            // entries change nothing.
            return positions.contains(position);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdPositions)) return false;

        AdPositions that = (AdPositions) o;

        // All four fields are compared, so rebuilding the same interval or list counts as equal
        // and keeps the cached ad rows.
        if (mode != that.mode) return false;
        if (start != that.start) return false;
        if (interval != that.interval) return false;
        return positions != null ? positions.equals(that.positions) : that.positions == null;
    }

    @Override
    public int hashCode() {
        int result = mode;
        result = 31 * result + start;
        result = 31 * result + interval;
        result = 31 * result + (positions != null ? positions.hashCode() : 0);
        return result;
    }
}
