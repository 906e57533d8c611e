package com.norvofen.entity;

import java.util.List;

/** The daily horoscope of the "horoscope_daily" key: one item for each of the twelve signs. */
public class Horoscope {
    private String date;
    private List<HoroscopeItem> items;

    public String getDate() {
        return date;
    }

    public List<HoroscopeItem> getItems() {
        return items;
    }

    public void setItems(List<HoroscopeItem> items) {
        this.items = items;
    }
}
