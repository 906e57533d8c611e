package com.androidnetworking.interceptors;

/**
 * Stand-in for Fast Android Networking's HttpLoggingInterceptor (not served by any registry):
 * only its levels; the stand-in logs nothing.
 */
public class HttpLoggingInterceptor {
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }
}
