/*
 * Carries the result of one news fetch. The request id, source and next token are fixed when it is
 * built. The error message and item collection are filled in later through setters and stay null
 * until then.
 */
package com.norvofen.news;

import com.norvofen.news.model.CollectionResponseNewsItem;

public class NewsFetchResultEvent {
    private final String mRequestId;
    private final String mSource;
    private final String mNextToken;
    private String errorMessage;
    private CollectionResponseNewsItem newsItems;

    /**
     * All three arguments are stored as given, nulls included. nextToken is echoed back through
     * getNextToken exactly as passed and is not derived from the returned items.
     */
    public NewsFetchResultEvent(String requestId, String source, String nextToken) {
        this.mRequestId = requestId;
        this.mSource = source;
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

    public String getSource() {
        return mSource;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setNewsItems(CollectionResponseNewsItem newsItems) {
        this.newsItems = newsItems;
    }
}
