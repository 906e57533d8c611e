/*
 * Pairs a stored news item with the id taken from that item when the mark is built.
 */
package com.norvofen.newsmark;

import com.norvofen.news.model.NewsItem;

public class NewsMark {
    private long id;
    private NewsItem item;

    public NewsMark(String userId, NewsItem item, long date) {
        this.id = item.getId();
        this.item = item;
    }

    public long getId() {
        return id;
    }

    public NewsItem getItem() {
        return item;
    }

}
