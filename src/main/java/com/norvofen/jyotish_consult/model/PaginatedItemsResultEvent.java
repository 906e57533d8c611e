package com.norvofen.jyotish_consult.model;

/**
 * Result of a list request posted on the bus; mRequestId tells receivers which request it answers.
 */
public class PaginatedItemsResultEvent<T> {
    private final String mRequestId;
    public PaginatedItems<T> items;
    public String errorMessage = "";
    private boolean successfulll;
    private boolean fromCache;

    public PaginatedItemsResultEvent(String requestId, boolean fromCache) {
        this.mRequestId = requestId;
        this.fromCache = fromCache;
    }

    public String getmRequestId() {
        return mRequestId;
    }

    public boolean isSuccessfulll() {
        return successfulll;
    }

    public void setSuccessfulll(boolean successfulll) {
        this.successfulll = successfulll;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
