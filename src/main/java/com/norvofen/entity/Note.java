package com.norvofen.entity;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.Objects;

/**
 * A user's note for one day, stored at users/~/note under the Gregorian date (key); nepaliDate is
 * the same day in BS and colorCode a "#RRGGBB" string.
 */
public class Note {
    private String key;
    private String note;
    private String nepaliDate;
    private String colorCode;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNepaliDate() {
        return nepaliDate;
    }

    public void setNepaliDate(String nepaliDate) {
        this.nepaliDate = nepaliDate;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /** 0 when no colour is set or it cannot be parsed. */
    public int parseNoteColor() {
        if (TextUtils.isEmpty(colorCode)) {
            return 0;
        }
        try {
            return Color.parseColor(colorCode);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Note)) {
            return false;
        }
        Note other = (Note) o;
        return Objects.equals(key, other.key) && Objects.equals(note, other.note)
                && Objects.equals(nepaliDate, other.nepaliDate) && Objects.equals(colorCode, other.colorCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, note, nepaliDate, colorCode);
    }
}
