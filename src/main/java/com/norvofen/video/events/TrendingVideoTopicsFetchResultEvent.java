/*
 * Holds the result of one trending-topics fetch. The request id and the cache flag are fixed at
 * construction, and the topic list or the error message is attached later through the setters.
 */
package com.norvofen.video.events;

import com.norvofen.video.models.TrendingVideoTopic;

import java.util.List;

public class TrendingVideoTopicsFetchResultEvent {
    /**
     * Null unless setErrorMessage is called, because the constructor sets neither this field nor
     * the topic list.
     */
    private String errorMessage;
    private final boolean fromCache;
    private final String requestId;
    private List<TrendingVideoTopic> trendingVideos;

    public TrendingVideoTopicsFetchResultEvent(String requestId, boolean fromCache) {
        this.requestId = requestId;
        this.fromCache = fromCache;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public List<TrendingVideoTopic> getTrendingVideos() {
        return this.trendingVideos;
    }

    public boolean isFromCache() {
        return this.fromCache;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getTrendingVideos.
     */
    public void setTrendingVideos(List<TrendingVideoTopic> trendingVideos) {
        this.trendingVideos = trendingVideos;
    }
}
