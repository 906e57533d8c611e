package com.norvofen.entity;

/**
 * One quote of the "daily_quotes" key-value entry: the quote, its author and the Nepali date it
 * is for, written unpadded as "2080/1/5".
 */
public class QuotesModel {
    private String quote;
    private String author;
    private String date;

    public String getQuote() {
        return quote;
    }

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }
}
