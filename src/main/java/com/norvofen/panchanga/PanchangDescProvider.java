package com.norvofen.panchanga;

import android.content.res.Resources;

import com.norvofen.R;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.util.LanguageUtility;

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

    public Panchanga getPanchanga() {
        return panchanga;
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

    /**
     * e.g. "Nepal Sambat 1144"; the year turns on Kartik Shukla Pratipada, the first day after the
     * new moon of Tihar (between late October and mid November). Empty with no panchanga set.
     */
    public String getNepalSambat() {
        if (panchanga == null) {
            return "";
        }
        EnglishDate date = panchanga.getEnglishDate();
        int year = date.getYear() - 880;
        if (!date.isBefore(nepalSambatNewYear(date.getYear()))) {
            year++;
        }
        return resources.getString(R.string.nepal_sambat) + " " + LanguageUtility.getLocalizedNumber(year);
    }

    private static EnglishDate nepalSambatNewYear(int year) {
        int previous = PanchangaDataProvider.fromEnglishDate(new EnglishDate(year, 10, 18)).getTithiIndex();
        for (int day = 19; day <= 31 + 17; day++) {
            EnglishDate date = day <= 31 ? new EnglishDate(year, 10, day) : new EnglishDate(year, 11, day - 31);
            int tithi = PanchangaDataProvider.fromEnglishDate(date).getTithiIndex();
            if (tithi < previous) {
                return date;
            }
            previous = tithi;
        }
        return new EnglishDate(year, 11, 17);
    }

    public boolean hasData() {
        return panchanga != null;
    }

    /** The summary with the Nepal Sambat year. */
    public String getDescription() {
        return getSummary() + ", " + getNepalSambat();
    }

    /** The tithi at this day's sunrise. */
    public String getDayDescription() {
        return resources.getString(R.string.panchanga_day) + ": " + getSummary();
    }

    /** The tithi the night runs into: the one at the next sunrise. */
    public String getNightDescription() {
        if (panchanga == null) {
            return "";
        }
        EnglishDate date = panchanga.getEnglishDate();
        EnglishDate nextDay = new EnglishDate(date.getYear(), date.getMonth(), date.getDay());
        nextDay.addDays(1);
        PanchangDescProvider next = new PanchangDescProvider(resources);
        next.setPanchanga(PanchangaDataProvider.fromEnglishDate(nextDay));
        return resources.getString(R.string.panchanga_night) + ": " + next.getSummary();
    }

    /** The tithi's name on purnima, aunsi and the ekadashis; empty on other days. */
    public String getHighlights() {
        if (panchanga == null) {
            return "";
        }
        int index = panchanga.getTithiIndex();
        if (index == 29) {
            return resources.getString(R.string.panchanga_aunsi);
        }
        if (index == 14 || index % 15 == 10) {
            return resources.getStringArray(R.array.panchanga_tithi)[index % 15];
        }
        return "";
    }
}
