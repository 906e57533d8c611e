/*
 * Defines an OkHttp interceptor that logs each outgoing request as a curl command line and then
 * passes the same request on unchanged.
 */
package com.norvofen.library.sync;

import com.norvofen.library.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp interceptors of the download clients.
 */
public class Interceptors {
    /**
     * With logging on, writes each request to the log as the curl command that repeats it.
     */
    public static class CurlLoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            StringBuilder curl = new StringBuilder("curl -X ").append(request.method());
            for (String name : request.headers().names()) {
                // request.header(name) yields one value per name, the last one when a header is
                // repeated.
                curl.append(" -H \"").append(name).append(": ").append(request.header(name)).append('"');
            }
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                // The body is copied into an okio Buffer, read as UTF-8 and placed in single
                // quotes after -d; for example, a POST with body {"a":1} gives curl -X POST -d
                // '{"a":1}' "url".
                request.body().writeTo(buffer);
                curl.append(" -d '").append(buffer.readUtf8()).append('\'');
            }
            curl.append(" \"").append(request.url()).append('"');
            LogUtils.logDebug("CurlLoggingInterceptor", curl.toString());
            return chain.proceed(request);
        }
    }
}
