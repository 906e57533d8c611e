package com.norvofen.panchanga;

import com.norvofen.library.nepcal.EnglishDate;

import java.util.Objects;

/**
 * The panchanga of one day (its English date); for now its tithi: 0-14 the bright half (14 is
 * purnima), 15-29 the dark half (29 is aunsi).
 */
public class Panchanga {
    private final EnglishDate englishDate;
    private final int tithiIndex;

    public Panchanga(EnglishDate englishDate, int tithiIndex) {
        this.englishDate = englishDate;
        this.tithiIndex = tithiIndex;
    }

    public EnglishDate getEnglishDate() {
        return englishDate;
    }

    public int getTithiIndex() {
        return tithiIndex;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Panchanga && ((Panchanga) o).tithiIndex == tithiIndex
                && Objects.equals(((Panchanga) o).englishDate, englishDate);
    }

    @Override
    public int hashCode() {
        return tithiIndex;
    }
}
