package com.norvofen.library.sync;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Requests that set Accept-Encoding themselves get the gzip body as it came: this interceptor
 * inflates it, so callers read plain text.
 */
public class UnzippingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null || !"gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        ResponseBody unzipped = ResponseBody.create(body.contentType(), -1L, Okio.buffer(new GzipSource(body.source())));
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(unzipped)
                .build();
    }
}
