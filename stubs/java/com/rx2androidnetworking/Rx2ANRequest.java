package com.rx2androidnetworking;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.google.gson.Gson;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking's Rx2ANRequest (not served by any registry): a GET run on
 * OkHttp when the observable is subscribed, its JSON body read with Gson; a failed call or a
 * non-2xx answer ends the observable with an ANError.
 */
public class Rx2ANRequest {
    private final OkHttpClient client;
    private final Request request;
    private AnalyticsListener analyticsListener;

    private Rx2ANRequest(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public Rx2ANRequest setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
        return this;
    }

    public <T> Observable<T> getObjectObservable(Class<T> type) {
        return Observable.fromCallable(() -> {
            long start = System.currentTimeMillis();
            Response response;
            String body;
            try {
                response = client.newCall(request).execute();
                body = response.body() == null ? "" : response.body().string();
            } catch (Exception e) {
                throw new ANError(0, null, e);
            }
            if (analyticsListener != null) {
                // Bytes sent are always reported as 0, and the received size is the body's
                // character count, while the real library reports the byte counts it measured.
                analyticsListener.onReceived(System.currentTimeMillis() - start, 0, body.length(), response.cacheResponse() != null);
            }
            if (!response.isSuccessful()) {
                throw new ANError(response.code(), body, null);
            }
            return new Gson().fromJson(body, type);
        });
    }

    public static class GetRequestBuilder {
        private final HttpUrl.Builder url;
        private final Request.Builder builder = new Request.Builder();
        private OkHttpClient client = new OkHttpClient();

        GetRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder setOkHttpClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            builder.tag(tag);
            return this;
        }

        /**
         * The priority is ignored here, while the real request uses it to order its queue.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public GetRequestBuilder addHeaders(Map<String, String> headers) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            return this;
        }

        public GetRequestBuilder addQueryParameter(Map<String, String> queryParameters) {
            for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
                url.addQueryParameter(parameter.getKey(), parameter.getValue());
            }
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(client, builder.url(url.build()).build());
        }
    }
}
