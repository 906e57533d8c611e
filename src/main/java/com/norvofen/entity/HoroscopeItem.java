/*
 * One sign's horoscope entry. equals and hashCode both cover all four fields, so items with the
 * same texts compare and hash alike.
 */
package com.norvofen.entity;

import java.util.Objects;

public class HoroscopeItem {
    private String rashi;
    private String initials;
    private String desc;
    private String imageURL;

    public String getRashi() {
        return rashi;
    }

    public String getInitials() {
        return initials;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(o instanceof HoroscopeItem)) {
            return false;
        }
        HoroscopeItem other = (HoroscopeItem) o;
        return Objects.equals(rashi, other.rashi) && Objects.equals(initials, other.initials)
                && Objects.equals(desc, other.desc) && Objects.equals(imageURL, other.imageURL);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rashi, initials, desc, imageURL);
    }
}
