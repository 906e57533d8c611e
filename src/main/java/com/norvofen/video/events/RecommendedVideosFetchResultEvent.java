/*
 * Holds the result of one recommended-videos fetch. The request id and whether the data came from
 * cache are fixed when the event is built. The video list or the error message is attached
 * afterwards through the setters.
 */
package com.norvofen.video.events;

import com.norvofen.video.models.VideoItem;

import java.util.List;

public class RecommendedVideosFetchResultEvent {
    private String errorMessage;
    private final boolean fromCache;
    /**
     * Stays null until setRecommendedVideos is called, and the list reference is stored as given,
     * not copied.
     */
    private List<VideoItem> recommendedVideos;
    private final String requestId;

    public RecommendedVideosFetchResultEvent(String requestId, boolean fromCache) {
        this.requestId = requestId;
        this.fromCache = fromCache;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public List<VideoItem> getRecommendedVideos() {
        return this.recommendedVideos;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public boolean isFromCache() {
        return this.fromCache;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRecommendedVideos(List<VideoItem> recommendedVideos) {
        this.recommendedVideos = recommendedVideos;
    }
}
