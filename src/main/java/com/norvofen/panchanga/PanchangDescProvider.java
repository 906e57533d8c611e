package com.norvofen.panchanga;

import android.content.res.Resources;

import com.norvofen.R;

/**
 * Describes a day's panchanga in words: the half of the lunar month and its tithi.
 */
public class PanchangDescProvider {
    private final Resources resources;
    private Panchanga panchanga;

    public PanchangDescProvider(Resources resources) {
        this.resources = resources;
    }

    public void setPanchanga(Panchanga panchanga) {
        this.panchanga = panchanga;
    }

    /** e.g. "Shukla Paksha, Panchami"; empty with no panchanga set. */
    public String getSummary() {
        if (panchanga == null) {
            return "";
        }
        int index = panchanga.getTithiIndex();
        String[] tithis = resources.getStringArray(R.array.panchanga_tithi);
        String paksha = resources.getString(index < 15 ? R.string.panchanga_shukla_paksha : R.string.panchanga_krishna_paksha);
        String tithi = index == 29 ? resources.getString(R.string.panchanga_aunsi) : tithis[index % 15];
        return paksha + ", " + tithi;
    }
}
