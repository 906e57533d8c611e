package com.androidnetworking.common;

import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking's ANResponse (not served by any registry): the OkHttp
 * response and its body; without a response (the request failed) it is not a success.
 */
public class ANResponse<T> {
    private final Response okHttpResponse;
    private final T result;

    ANResponse(Response okHttpResponse, T result) {
        this.okHttpResponse = okHttpResponse;
        this.result = result;
    }

    public boolean isSuccess() {
        return okHttpResponse != null && okHttpResponse.isSuccessful();
    }

    public T getResult() {
        return result;
    }

    public Response getOkHttpResponse() {
        return okHttpResponse;
    }
}
