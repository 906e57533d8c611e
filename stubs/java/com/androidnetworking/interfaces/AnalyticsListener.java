package com.androidnetworking.interfaces;

/**
 * Stand-in for Fast Android Networking's AnalyticsListener (not served by any registry): told the
 * time and sizes of each response.
 */
public interface AnalyticsListener {
    void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache);
}
