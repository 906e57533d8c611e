/*
 * Mutable bean for a whole segment: its name, an update date string read as year-month-day, and
 * its items. toString reports the name and item count and assumes that items is non-null.
 */
package com.norvofen.marketsegment.entity;

import java.util.List;

public class MarketSegment {
    private String date;
    private List<MarketItem> items;
    private String name;

    public String getDate() {
        return date;
    }

    public List<MarketItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(List<MarketItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return name + " with " + items.size() + " items";
    }
}
