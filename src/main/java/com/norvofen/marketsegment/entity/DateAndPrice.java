package com.norvofen.marketsegment.entity;

/**
 * A price on a date; date is read as "yyyy-MM-dd".
 */
public class DateAndPrice {
    private String date;
    private double price;

    public String getDate() {
        return date;
    }

    public double getPrice() {
        return price;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
