package com.norvofen.panchanga;

/**
 * The panchanga of one day; for now its tithi: 0-14 the bright half (14 is purnima), 15-29 the
 * dark half (29 is aunsi).
 */
public class Panchanga {
    private final int tithiIndex;

    public Panchanga(int tithiIndex) {
        this.tithiIndex = tithiIndex;
    }

    public int getTithiIndex() {
        return tithiIndex;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Panchanga && ((Panchanga) o).tithiIndex == tithiIndex;
    }

    @Override
    public int hashCode() {
        return tithiIndex;
    }
}
