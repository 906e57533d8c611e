/*
 * Holds the result of one video fetch. The next token and the request id passed to the constructor
 * are fixed, and the response or the error message is set afterwards.
 */
package com.norvofen.video.events;

import com.norvofen.video.models.VideoItemsCollectionResponse;

public class VideosFetchResultEvent {
    private String errorMessage;
    private final String mNextToken;
    private final String mRequestId;
    /**
     * Null until setVideoItems is called, because the constructor leaves both this field and
     * errorMessage unset.
     */
    private VideoItemsCollectionResponse videoItems;

    public VideosFetchResultEvent(String nextToken, String requestId) {
        this.mNextToken = nextToken;
        this.mRequestId = requestId;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public VideoItemsCollectionResponse getVideoItems() {
        return this.videoItems;
    }

    public String getmNextToken() {
        return this.mNextToken;
    }

    public String getmRequestId() {
        return this.mRequestId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setVideoItems(VideoItemsCollectionResponse videoItems) {
        this.videoItems = videoItems;
    }
}
