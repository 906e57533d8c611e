package com.norvofen.news.model;

import java.util.List;

/**
 * One block of the personal news feed: its type ("NEWS", "TRENDING", ...), title, news and, when
 * the block can be viewed in full, the query of its "view all" list.
 */
public class Block {
    private String type;
    private String title;
    private List<NewsItem> newsItemResponses;
    private String moreActionData;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<NewsItem> getNewsItemResponses() {
        return newsItemResponses;
    }

    public String getMoreActionData() {
        return moreActionData;
    }
}
