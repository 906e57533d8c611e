/*
 * Carries the result of an instant news fetch, tagged with the request id given at construction.
 * Only the id is fixed. The instant news, the news item collection and the error message are set
 * afterward, and any left unset stays null.
 */
package com.norvofen.news;

import com.norvofen.news.model.CollectionResponseNewsItem;
import com.norvofen.news.model.InstantNews;

public class InstantNewsFetchResultEvent {
    private final String mRequestId;
    private InstantNews instantNews;
    private String errorMessage;
    private CollectionResponseNewsItem newsItems;

    /**
     * The id is the only value set here, so a consumer must null-check every other getter. An
     * event may carry an error message, content, or both.
     */
    public InstantNewsFetchResultEvent(String requestId) {
        this.mRequestId = requestId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public InstantNews getInstantNews() {
        return instantNews;
    }

    public CollectionResponseNewsItem getNewsItems() {
        return newsItems;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setInstantNews(InstantNews instantNews) {
        this.instantNews = instantNews;
    }

    public void setNewsItems(CollectionResponseNewsItem newsItems) {
        this.newsItems = newsItems;
    }
}
