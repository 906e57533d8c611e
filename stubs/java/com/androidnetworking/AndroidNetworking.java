package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

/**
 * Stand-in for Fast Android Networking's AndroidNetworking (com.amitshekhar.android:
 * android-networking, not served by any registry): GET requests run on the OkHttpClient given to
 * initialize.
 */
public class AndroidNetworking {
    private static OkHttpClient sClient;

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        sClient = okHttpClient;
    }

    public static void enableLogging(HttpLoggingInterceptor.Level level) {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(sClient == null ? new OkHttpClient() : sClient, url);
    }
}
