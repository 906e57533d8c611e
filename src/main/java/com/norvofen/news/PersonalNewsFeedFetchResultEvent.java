/*
 * Carries the result of a personal news feed fetch: a request id, plus a flag set at construction
 * that tells whether the data came from cache. The feed or an error message is attached afterward
 * and stays null until set.
 */
package com.norvofen.news;

import com.norvofen.news.model.PersonalNewsFeed;

public class PersonalNewsFeedFetchResultEvent {

    private final String requestId;
    private final boolean fromCache;
    private String errorMessage;
    private PersonalNewsFeed personalNewsFeed;

    /**
     * fromCache is final, so one event cannot change between a cached result and a fresh one; a
     * fresh result needs a new event.
     */
    public PersonalNewsFeedFetchResultEvent(String requestId, boolean fromCache) {
        this.requestId = requestId;
        this.fromCache = fromCache;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public PersonalNewsFeed getPersonalNewsFeed() {
        return personalNewsFeed;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPersonalNewsFeed(PersonalNewsFeed personalNewsFeed) {
        this.personalNewsFeed = personalNewsFeed;
    }
}
