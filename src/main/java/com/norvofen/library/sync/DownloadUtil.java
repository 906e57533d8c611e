/*
 * Performs blocking HTTP GET and POST requests and returns the status code and body text as a
 * WebResult. The OkHttp-based methods use one of two process-wide clients that are built on first
 * use. client also initializes AndroidNetworking and serves downloadWithFAN and the user-agent
 * GETs. client2 adds an UnzippingInterceptor and serves the header-map GET and the JSON POST.
 * makePost opens a plain HttpURLConnection instead. In the OkHttp methods, IOExceptions other than
 * unknown-host, timeout and connect failures are reported to Crashlytics, but only while the
 * device reports a network connection, and are then rethrown.
 */
package com.norvofen.library.sync;

import android.text.TextUtils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.OkHttpUtils;
import com.norvofen.library.util.Utility;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DownloadUtil {
    private static final String TAG = "DownloadUtil";
    /**
     * Separate directory names keep the disk caches of client and client2 apart.
     */
    private static final String BIG_CACHE_PATH = "download-cache";
    private static final String BIG_CACHE_PATH_2 = "download-cache-2";

    /**
     * The upper and lower disk-cache sizes, 20 MiB and 5 MiB, are passed to
     * OkHttpUtils.createCache for both clients.
     */
    private static final int MAX_DISK_CACHE_SIZE = 20 * 1024 * 1024;
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;
    /**
     * It is volatile so that the unlocked first check in initClient sees a fully built client
     * published by another thread.
     */
    private static volatile OkHttpClient client;
    /**
     * Built by initClient2 and used only by makePostWithOKHttp and the header-map
     * downloadWithOKHttp.
     */
    private static OkHttpClient client2;

    /**
     * The literal "gzip" is passed as the userAgent argument, so these requests carry the header
     * User-Agent: gzip alongside Accept-Encoding: gzip.
     */
    public static WebResult downloadUrl(String url) throws IOException {
        return downloadWithOKHttp(url, "gzip");
    }

    public static WebResult downloadUrlWithUserAgent(String url, String userAgent) throws IOException {
        return downloadWithOKHttp(url, userAgent);
    }

    /**
     * initClient is called first because that is where AndroidNetworking is initialized with
     * client. When the device is offline, the request accepts only a cached response. Any
     * Throwable, including a non-success response, becomes an IOException that carries only the
     * URL.
     */
    public static WebResult downloadWithFAN(String url) throws IOException {
        try{
            initClient();

            ANRequest request;

            if(Utility.isNetworkConnected(HamroApplicationBase.getInstance())) {
                request = AndroidNetworking.get(url).build();
            }else{
                ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
                requestBuilder.getResponseOnlyIfCached();
                request = requestBuilder.build();
            }

            ANResponse<String> response = request.executeForString();

            // The IOException built here is itself caught by the Throwable handler below and
            // replaced, so callers never see the status code in the message.
            if (!response.isSuccess()) {
                throw new IOException("Unexpected code " + response.getOkHttpResponse().code() + " for url @ " + url);
            }

            String content = response.getResult();
            return new WebResult(HttpURLConnection.HTTP_OK, content);
        } catch (Throwable e) {
            e.printStackTrace();
            throw new IOException("Unexpected error  for url @ " + url);
        }
    }

    /**
     * It returns a WebResult only for 2xx responses and throws for everything else. A null or
     * empty userAgent leaves the User-Agent header out. Setting Accept-Encoding explicitly stops
     * OkHttp from decompressing transparently, which is why the body is wrapped in a
     * GZIPInputStream by hand when the response says Content-Encoding: gzip.
     */
    public static WebResult downloadWithOKHttp(String url, String userAgent) throws IOException {
        InputStream inputStream = null;
        Response response = null;
        try {
            initClient();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.addHeader("Accept-Encoding", "gzip");

            if (!TextUtils.isEmpty(userAgent)) {
                builder.addHeader("User-Agent", userAgent);
            }
            // Only URLs containing this host fragment get the application's X-Api-Key header; all
            // other URLs are requested without it.
            if(url.contains("media-api.example")){
                builder.addHeader("X-Api-Key",HamroApplicationBase.getApiKey());
            }

            Request request = builder.build();
            Call call = client.newCall(request);
            response = FirebasePerfOkHttpClient.execute(call);

            LogUtils.logDebug(TAG, url + " [Status:" + response.isSuccessful() + "]");

            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response + " for url @ " + url);
            }

            // The comparison is exact and case-sensitive, so a header such as "GZIP" or "gzip, br"
            // falls through to the raw stream.
            if ("gzip".equals(response.header("Content-Encoding"))) {
                inputStream = new GZIPInputStream(response.body().byteStream());
            } else {
                inputStream = response.body().byteStream();
            }
            String content = Utility.readStream(inputStream);

            return new WebResult(response.code(), content);
        } catch (IOException e) {
            // Unknown-host, timeout and connect failures are treated as ordinary connectivity
            // problems and are not reported. Any other IOException, including the non-2xx one
            // thrown above, is logged with its URL, but only while the device is connected.
            if(!(e instanceof UnknownHostException ||
                    e instanceof SocketTimeoutException ||
                    e instanceof ConnectException)) {
                if (Utility.isNetworkConnected(HamroApplicationBase.getInstance())) {
                    Crashlytics.log("download url=" + url);
                    Crashlytics.logException(e);
                }
            }
            throw e;
        } finally {
            // Closing the body releases the connection back to OkHttp. Failures while closing the
            // body or the stream are printed and swallowed, so they never replace the returned
            // result or the exception being thrown.
            try {
                if (response != null) {
                    if (response.body() != null)
                        response.body().close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the client-based GET, a non-2xx response that has a body is returned rather than
     * thrown, so callers must check getStatusCode. Caller headers are added with addHeader after
     * the defaults, so a caller's Content-Type is sent in addition to the default one rather than
     * replacing it. The body is read with string() and has no manual GZIP branch.
     */
    public static WebResult makePostWithOKHttp(String url, String json, Map<String, String> headers) throws IOException {
        Response response = null;
        try {
            initClient2();
            Request request;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.addHeader("Content-Type","application/json");
            builder.addHeader("Accept-Encoding", "gzip");
            if(headers!=null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            // The JSON string is sent as-is with a UTF-8 charset media type. The Content-Type line
            // above is a separate header.
            builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
            request = builder.build();
            Call call = client2.newCall(request);
            response = FirebasePerfOkHttpClient.execute(call);
            if (!response.isSuccessful()) {
                if (response.body() != null) {
                    return new WebResult(response.code(), response.body().string());
                } else {
                    throw new IOException("Unexpected code " + response + " for url @ " + url);
                }
            }
            return new WebResult(response.code(), response.body().string());
        } catch (IOException e) {
            if(!(e instanceof UnknownHostException ||
                    e instanceof SocketTimeoutException ||
                    e instanceof ConnectException)) {
                if (Utility.isNetworkConnected(HamroApplicationBase.getInstance())) {
                    Crashlytics.log("download url=" + url);
                    Crashlytics.logException(e);
                }
            }
            throw e;
        } finally {
            try {
                if (response != null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Its error handling matches makePostWithOKHttp: a non-2xx response with a body comes back as
     * a WebResult. Because this overload differs from the user-agent version only in its second
     * parameter type, a call that passes a literal null as that argument does not compile as
     * ambiguous.
     */
    public static WebResult downloadWithOKHttp(String url, Map<String, String> headers) throws IOException {
        Response response = null;
        try {
            initClient2();
            Request request;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.addHeader("Accept-Encoding", "gzip");
            if(headers!=null && !headers.isEmpty()) {
                for( Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            request = builder.build();
            Call call = client2.newCall(request);
            response = FirebasePerfOkHttpClient.execute(call);
            if (!response.isSuccessful()) {
                if (response.body() != null) {
                    return new WebResult(response.code(), response.body().string());
                } else {
                    throw new IOException("Unexpected code " + response + " for url @ " + url);
                }
            }
            return new WebResult(response.code(), response.body().string());
        } catch (IOException e) {
            if(!(e instanceof UnknownHostException ||
                    e instanceof SocketTimeoutException ||
                    e instanceof ConnectException)) {
                if (Utility.isNetworkConnected(HamroApplicationBase.getInstance())) {
                    Crashlytics.log("download url=" + url);
                    Crashlytics.logException(e);
                }
            }
            throw e;
        } finally {
            try {
                if (response != null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null until one of the client-based methods has run initClient.
     */
    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * Entries are joined in map iteration order with URL-encoded keys and values. For example,
     * {q="a b", p="x"} in that order gives "q=a+b&p=x", and an empty map gives "". A null value
     * makes URLEncoder throw.
     */
    private static String getQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * Double-checked locking is used here. The first check skips the lock once the client exists.
     * The second check stops two threads that both saw null from building two clients and
     * initializing AndroidNetworking twice. client is assigned only after
     * AndroidNetworking.initialize, so a caller that sees a non-null client knows that step has
     * already happened.
     */
    private static void initClient() {
        if (client != null) {
            return;
        }
        synchronized (DownloadUtil.class) {
            if (client != null) {
                return;
            }

            OkHttpClient newClient;
            // Both branches set the same cache and a 6-second connect timeout. The only difference
            // is the curl logging interceptor.
            if (LogUtils.isLoggingEnabled()) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(OkHttpUtils.createCache(HamroApplicationBase.getInstance(), BIG_CACHE_PATH, MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE));
                builder.connectTimeout(6, TimeUnit.SECONDS);
                builder.addInterceptor(new Interceptors.CurlLoggingInterceptor());
                newClient = builder.build();
            } else {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(OkHttpUtils.createCache(HamroApplicationBase.getInstance(), BIG_CACHE_PATH, MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE));
                builder.connectTimeout(6, TimeUnit.SECONDS);
                newClient = builder.build();
            }
            AndroidNetworking.initialize(HamroApplicationBase.getInstance(), newClient);
            client = newClient;
        }
    }

    /**
     * This follows the same pattern on the same class lock but does not touch AndroidNetworking.
     * Both branches add UnzippingInterceptor; when logging is enabled, the curl logging
     * interceptor is added ahead of it.
     */
    private static void initClient2() {
        if (client2 != null) {
            return;
        }
        synchronized (DownloadUtil.class) {
            if (client2!= null) {
                return;
            }

            if (LogUtils.isLoggingEnabled()) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(OkHttpUtils.createCache(HamroApplicationBase.getInstance(), BIG_CACHE_PATH_2, MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE));
                builder.connectTimeout(6, TimeUnit.SECONDS);
                builder.addInterceptor(new Interceptors.CurlLoggingInterceptor());
                builder.addInterceptor(new UnzippingInterceptor());
                client2 = builder.build();
            } else {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(OkHttpUtils.createCache(HamroApplicationBase.getInstance(), BIG_CACHE_PATH_2, MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE));
                builder.addInterceptor(new UnzippingInterceptor());
                builder.connectTimeout(6, TimeUnit.SECONDS);
                client2 = builder.build();
            }
        }
    }

    /**
     * Sends the parameters as an application/x-www-form-urlencoded body with no extra headers.
     */
    public static WebResult makePost(String url, Map<String, String> params) throws IOException {
        return makePost(url, params, null, null);
    }

    private static void setHeaders(HttpURLConnection conn, Map<String,String> headers){
        if(headers!=null && !headers.isEmpty()) {
            for( Map.Entry<String, String> entry : headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Sends the JSON string as an application/json body together with the caller's headers.
     */
    public static WebResult makePost(String url, String json, Map<String, String> headers) throws IOException {
        return makePost(url, null, json, headers);
    }

    /**
     * If both params and json are given, json wins because it overwrites both the query and the
     * Content-Type. If neither is given, an empty body with Content-Length 0 is posted. Redirects
     * are not followed, so a 3xx status comes back as-is. For status 400 and above, getInputStream
     * throws, so the caller receives an IOException instead of a WebResult.
     */
    private static WebResult makePost(String url, Map<String, String> params, String json, Map<String,String> headers) throws IOException {
        LogUtils.logDebug(TAG, "Fetch URL = : " + url);
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            DataOutputStream printout;
            URL httpURL = new URL(url);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(httpURL.openConnection());
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestProperty("User-Agent","gzip");
            // Both timeouts are in milliseconds: 100 seconds to read and 150 seconds to connect.
            connection.setReadTimeout(100000);
            connection.setConnectTimeout(150000);
            connection.setDoInput(true);

            String query = "";
            if (params != null) {
                query = getQueryString(params);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            }
            if (json != null) {
                query = json;
                connection.setRequestProperty("Content-Type", "application/json");
            }

            // Content-Length must count encoded bytes, not characters. For example, "é" is one
            // char but two UTF-8 bytes, which is why the length is taken from postData.
            byte[] postData = query.getBytes("UTF-8");
            int postDataLength = postData.length;

            connection.setDoOutput(true);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("charset", "utf-8");
            connection.setRequestProperty("Content-Length", Integer.toString(postDataLength));
            connection.setUseCaches(false);

            // Caller headers are applied last with setRequestProperty, so they replace any default
            // of the same name, such as Content-Type or User-Agent.
            setHeaders(connection, headers);
            try {
                printout = new DataOutputStream(connection.getOutputStream());
                printout.write(postData);
            } catch (Exception e) {
                System.err.println(e);
                Crashlytics.log("post url=" + httpURL);
                Crashlytics.logException(e);
            }
            connection.connect();

            int responseCode = connection.getResponseCode();
            LogUtils.logDebug(TAG, "The response Code: " + responseCode);
            LogUtils.logDebug(TAG, "The content encoding : " + connection.getContentEncoding());
            // The exact-match gzip check works the same way as in downloadWithOKHttp.
            if ("gzip".equals(connection.getContentEncoding())) {
                inputStream = new GZIPInputStream(connection.getInputStream());
            } else {
                inputStream = connection.getInputStream();
            }

            String content = Utility.readStream(inputStream);
            LogUtils.logDebug(TAG, "Response Content " + content);
            return new WebResult(responseCode, content);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Holds the HTTP status code and the full decoded body text. Its constructor is
     * package-private, so only code in this package creates instances.
     */
    public static class WebResult{

        int statusCode;
        String  content;

        WebResult(int statusCode, String content){
            this.statusCode = statusCode;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

}
