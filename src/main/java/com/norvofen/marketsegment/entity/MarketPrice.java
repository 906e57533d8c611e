/*
 * Mutable bean for one named price of an item: the current date-and-price value plus its dated
 * history, which the helper scans to build its sorted date keys.
 */
package com.norvofen.marketsegment.entity;

import java.util.List;

public class MarketPrice {
    private String name;
    private DateAndPrice price;
    private List<DateAndPrice> history;

    public List<DateAndPrice> getHistory() {
        return history;
    }

    public String getName() {
        return name;
    }

    public DateAndPrice getPrice() {
        return price;
    }

    public void setHistory(List<DateAndPrice> history) {
        this.history = history;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(DateAndPrice price) {
        this.price = price;
    }
}
