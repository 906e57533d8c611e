package com.androidnetworking.common;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking's ANRequest (not served by any registry): a GET run
 * synchronously on OkHttp.
 */
public class ANRequest {
    private final OkHttpClient client;
    private final Request request;

    private ANRequest(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public ANResponse<String> executeForString() {
        try {
            Response response = client.newCall(request).execute();
            String body = response.body() == null ? null : response.body().string();
            return new ANResponse<>(response, body);
        } catch (IOException e) {
            // A network failure yields an empty response here rather than an ANError, which Fast
            // Android Networking carries in the response.
            return new ANResponse<>(null, null);
        }
    }

    public static class GetRequestBuilder {
        private final OkHttpClient client;
        private final Request.Builder builder;

        public GetRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.builder = new Request.Builder().url(url);
        }

        public GetRequestBuilder getResponseOnlyIfCached() {
            builder.cacheControl(CacheControl.FORCE_CACHE);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(client, builder.build());
        }
    }
}
