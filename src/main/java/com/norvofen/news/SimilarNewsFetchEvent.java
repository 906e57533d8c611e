/*
 * Carries similar-news results keyed by the long id of the source news item, not by a request id.
 * Items or an error message are attached after construction and stay null until set.
 */
package com.norvofen.news;

import com.norvofen.news.model.CollectionResponseNewsItem;

public class SimilarNewsFetchEvent {
    private final long mNewsId;
    private String errorMessage;
    private CollectionResponseNewsItem newsItems;

    /**
     * The news id is the only fixed value; it is what ties this event back to its article.
     */
    public SimilarNewsFetchEvent(long newsId) {
        this.mNewsId = newsId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getNewsId() {
        return mNewsId;
    }

    public CollectionResponseNewsItem getNewsItems() {
        return newsItems;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setNewsItems(CollectionResponseNewsItem newsItems) {
        this.newsItems = newsItems;
    }
}
