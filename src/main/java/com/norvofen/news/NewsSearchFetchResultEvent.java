/*
 * Carries the result of a news search fetch. A request id and next token are fixed at
 * construction, and items or an error message are attached later. Either may remain null.
 */
package com.norvofen.news;

import com.norvofen.news.model.CollectionResponseNewsItem;

public class NewsSearchFetchResultEvent {
    private final String mRequestId;
    private final String mNextToken;
    private String errorMessage;
    private CollectionResponseNewsItem newsItems;

    /**
     * Both values are stored unchanged, so a receiver reads back the same token it passed,
     * whatever the fetch returned.
     */
    public NewsSearchFetchResultEvent(String requestId, String nextToken) {
        this.mRequestId = requestId;
        this.mNextToken = nextToken;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public CollectionResponseNewsItem getNewsItems() {
        return newsItems;
    }

    public String getNextToken() {
        return mNextToken;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setNewsItems(CollectionResponseNewsItem newsItems) {
        this.newsItems = newsItems;
    }
}
