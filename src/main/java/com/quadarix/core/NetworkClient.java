/*
 * Runs HTTP requests for the package through one shared, lazily built OkHttp client. fetch checks
 * the URL and picks a background path by the request's thread mode. Each path ends in enqueue2,
 * which calls OkHttp asynchronously and hands a ResponseCallback a possibly gunzipped stream with
 * its status. For an HttpResponseCallback, handleResponse then caches 2xx bodies on disk and
 * passes on a sanitized string. Static state holds the options, the client built from them and the
 * gateway that shapes each request, which resolveGateway fills; downloadBytes and measureSync
 * block the calling thread instead.
 */
package com.quadarix.core;

import android.annotation.SuppressLint;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

final class NetworkClient {
    public static final int NO_FLAGS = 0;

    /**
     * Set by onGatewayResolved and setGateway and read when every request is built, so it may
     * still be null before resolution completes.
     */
    private static Gateway gateway;
    private static MPNetworkOptions options;

    /**
     * Built on the first getClient call and reset to null by setOptions; both methods synchronize
     * on the class, so a reset and a rebuild cannot interleave.
     */
    private static OkHttpClient client;

    /**
     * Shared by the disk copy in handleResponse and by readStream, so cache writes and stream
     * reads never overlap across threads.
     */
    private static final Object lock = new Object();


    private NetworkClient() {
    }


    /**
     * Delegates to the platform's default HostnameVerifier, so the result is exactly that
     * verifier's decision for this host and session.
     */
    private static boolean acceptAnyHost(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }

    static MPNetworkOptions getOptions() {
        return options;
    }

    /**
     * Runs measureSync on a background thread; the callback fires on that thread, and only when
     * the request succeeds.
     */
    static void measureAsync(final String urlString, MeasureCallback callback) {
        ThreadManager.executeInBackground(() -> NetworkClient.measureSync(urlString, callback));
    }

    /**
     * Drops the cached client so the next getClient call rebuilds it with the new timeouts. Calls
     * already running on the old client keep its settings.
     */
    static synchronized void setOptions(@NonNull MPNetworkOptions _options) {
        options = _options;
        client = null;
    }

    /**
     * The callback type chooses the overload: HttpResponseCallback goes through enqueue3 and
     * handleResponse, ResponseCallback straight to enqueue2.
     */
    private static void dispatch(DownloadRequest request, HttpResponseCallback callback) {
        enqueue3(request, callback);
    }

    private static void dispatch(DownloadRequest request, ResponseCallback callback) {
        enqueue2(request, callback);
    }

    /**
     * Reached from fetchInBackground; it routes by callback type exactly as dispatch does.
     */
    private static void dispatch2(DownloadRequest request, HttpResponseCallback callback) {

        enqueue3(request, callback);
    }

    private static void dispatch2(DownloadRequest request, ResponseCallback callback) {

        enqueue2(request, callback);
    }


    /**
     * Timeouts come from the options, in milliseconds, when they are set, and otherwise default to
     * 60 seconds each for connect and read. The dispatcher allows at most 50 concurrent calls
     * overall and 10 per host; further enqueued calls wait in its queue.
     */
    @NonNull
    static synchronized OkHttpClient getClient() {
        if(null == client) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            if(null != options) {
                builder.connectTimeout(options.getConnectionTimeout(), TimeUnit.MILLISECONDS);
                builder.readTimeout(options.getReadTimeout(), TimeUnit.MILLISECONDS);
            } else {
                builder.connectTimeout(60, TimeUnit.SECONDS);
                builder.readTimeout(60, TimeUnit.SECONDS);
            }

            client = builder.build();
            client.dispatcher().setMaxRequests(50);
            client.dispatcher().setMaxRequestsPerHost(10);
        }

        return client;
    }

    static Gateway getGateway() {
        return gateway;
    }

    /**
     * Adapts an HttpResponseCallback to the stream path. handleResponse runs inside enqueue2's
     * callback, before the body is closed, so it can still read the stream.
     */
    private static void enqueue3(@NonNull final DownloadRequest request, @Nullable final HttpResponseCallback callback) {
        enqueue2(request, (ResponseCallback) (responseRequest, inputStream, statusCode, lastModified) ->
                handleResponse(request, callback, responseRequest, inputStream, statusCode, lastModified));
    }

    /**
     * Sends a blocking GET and reports the gap between OkHttp's sent and received timestamps; for
     * example, sent at 1200 and received at 1350 gives 150 ms. The body is closed unread. On
     * IOException the stack trace is printed and the callback is not called.
     */
    private static void measureSync(String url, MeasureCallback callback) {
        final Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.set("Accept-Encoding", "gzip");
        headersBuilder.set("QuadaRix-SDK-Version", "Android/4.1.0");


        // The session token header is added only when a gateway exists and has a token.
        if(gateway != null) {
            if(gateway.getSessionToken() != null) {
                headersBuilder.set("X-Session-Token", gateway.getSessionToken());
            }
        }

        final Headers headers = headersBuilder.build();

        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .get()
                .build();

        final Request.Builder builder = new Request.Builder(request);
        Request httpReq = builder.build();

        try {
            Response response = getClient().newCall(httpReq).execute();
            final int ms = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            response.close();

            callback.onMeasured(ms);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    private static void enqueueAsync(@NonNull final DownloadRequest request, @Nullable final HttpResponseCallback callback) {
        ThreadManager.executeInBackground(() -> dispatch(request, callback));
    }

    /**
     * Does nothing, and never calls the callback, when the URL is invalid or the thread mode is
     * not 1, 2 or 3. Modes 1 and 3 go through enqueueAsync and dispatch, and mode 2 goes through
     * fetchInBackground and dispatch2. Both routes enqueue the OkHttp call from a background
     * thread.
     */
    static void fetch(@NonNull final DownloadRequest request, @Nullable final HttpResponseCallback callback) {
        if(URLUtil.isValidUrl(request.getUrl())) {
            if(request.getThreadMode() == 1 || request.getThreadMode() == 3) {
                enqueueAsync(request, callback);
            } else if(request.getThreadMode() == 2) {
                fetchInBackground(request, callback);
            }
        }
    }

    private static void enqueueAsync(@NonNull final DownloadRequest request, @Nullable final ResponseCallback callback) {
        ThreadManager.executeInBackground(() -> dispatch(request, callback));
    }

    /**
     * Routes the same way as the HttpResponseCallback overload, but the raw stream reaches the
     * callback directly and is closed once the callback returns.
     */
    static void fetch(@NonNull final DownloadRequest request, @Nullable final ResponseCallback callback) {
        if(URLUtil.isValidUrl(request.getUrl())) {
            if(request.getThreadMode() == 1 || request.getThreadMode() == 3) {
                enqueueAsync(request, callback);
            } else if(request.getThreadMode() == 2) {
                fetchInBackground(request, callback);
            }
        }
    }

    /**
     * On a 2xx status, the body is either copied to the request's cache file and read back, or
     * read straight into a string. The string is then sanitized as JSON and delivered on a
     * background thread. Any other status reaches the callback with a null body and the server's
     * code.
     */
    private static void handleResponse(DownloadRequest request, HttpResponseCallback callback, DownloadRequest responseRequest, InputStream inputStream, int statusCode, String lastModified) {
        String responseString = null;
        boolean writtenToDisk = false;


        final int sc = HttpStatusMapper2.toStatusCategory(statusCode);
        if(sc == 2) {
            // Requests whose base URL is the gateway host are not cached when their URL carries
            // the appUserRoleIds parameter; every other base URL may be cached.
            boolean writeToDiskAllowed = request.getBaseUrl().equals("https://gateway.example") ? !request.getUrl().contains("&appUserRoleIds=") : true;

            if(request.getCacheFile() != null && inputStream != null && writeToDiskAllowed) {
                final File copiedFile;
                final File targetFile = request.getCacheFile();
                // Holding the lock keeps the copy and the timestamp update from overlapping
                // another copy or a readStream call.
                synchronized(lock) {
                    copiedFile = FileStore.copyStream(targetFile, inputStream);
                    if(null != copiedFile && null != lastModified) {
                        if(copiedFile.exists()) {
                            Date d = DateUtils.parseDate(lastModified);
                            // The file's modified time mirrors the server's Last-Modified value; a
                            // date that does not parse sets it to 0.
                            long lastModifiedMs = d != null ? d.getTime() : 0;
                            if(lastModifiedMs > 0) {
                                copiedFile.setLastModified(lastModifiedMs);
                            } else {
                                copiedFile.setLastModified(0);
                            }
                        }
                    }
                }

                // After caching, the status reflects the copy rather than the server: 200 if the
                // file was written and 404 if copyStream returned null. writtenToDisk is set
                // either way, so the body is then read back from the cache file.
                statusCode = copiedFile != null ? 200 : 404;

                writtenToDisk = true;
            }

            if(!writtenToDisk) {
                responseString = readStream(inputStream);
            } else {
                try {
                    // The network stream was already consumed by the copy, so the cache file is
                    // read instead; if that file is missing, responseString stays null.
                    responseString = readStream(new FileInputStream(request.getCacheFile()));
                } catch(FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if(null != callback) {
                final String body = com.google.json.JsonSanitizer.sanitize(responseString);
                // Copied into a final local because the lambda cannot capture the reassigned
                // statusCode.
                final int finalStatusCode = statusCode;
                ThreadManager.executeInBackground(() -> callback.onResponse(request, body, finalStatusCode, lastModified));
            }
        } else if(null != callback) {
            final int finalStatusCode = statusCode;
            ThreadManager.executeInBackground(() -> callback.onResponse(request, null, finalStatusCode, lastModified));
        }

        // Logs the final status, which may be the 200 or 404 set after caching.
        MPDebugLog.LogI("w4", LogMessageBuilder.create("Response from: ")
                .append(request.getUrl())
                .append(" ResponseCode : ").append(statusCode)
                .append(" WrittenToDisk: ").append(writtenToDisk)
                .toString()
        );
    }


    /**
     * Builds the OkHttp request from the current gateway and enqueues it. Each outcome (a failure,
     * a response, or an exception while enqueuing) reaches the callback once with a status.
     */
    private static void enqueue2(@NonNull final DownloadRequest request, @Nullable final ResponseCallback callback) {
        Request okHttpRequest = request.buildHttpRequest(gateway);
        try {
            NetworkClient.getClient().newCall(okHttpRequest).enqueue(new Callback() {

                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    String message = null;
                    int statusCode = 400;

                    // Failures map to statuses: an unknown host gives 404, an exception whose
                    // message is exactly "timeout" gives 408, and anything else gives 400. The
                    // callback then gets no stream and no Last-Modified value.
                    if(e.getClass() == UnknownHostException.class) {
                        message = LogMessageBuilder.create("UnknownHostException for ")
                                .append(request.getUrl())
                                .toString();

                        statusCode = 404;  // Not found
                    } else if("timeout".equals(e.getMessage())) {
                        message = LogMessageBuilder.create("Connection timed out : ")
                                .append(request.getUrl())
                                .toString();

                        statusCode = 408;   // Request timeout
                    } else {
                        message = LogMessageBuilder.create("Unknown error: ")
                                .append(e.getMessage())
                                .toString();

                        statusCode = 400;   // Unknown error
                    }

                    MPDebugLog.LogE("w4", message);

                    if(null != callback) {
                        callback.onResponse(request, null, statusCode, null);
                    }
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                    InputStream body = null;
                    String lastModified = null;

                    try {
                    int statusCode = response.code();
                    int sc = HttpStatusMapper2.toStatusCategory(statusCode);
                    // For 2xx, the body is buffered and, when Content-Encoding mentions gzip,
                    // decompressed. Other statuses pass a null stream together with the real code.
                    if(sc == 2) {
                        String contentEncoding = response.header("Content-Encoding");

                        InputStream stream = null;
                        InputStream inputStream;

                        ResponseBody body2 = response.body();

                        if(body2 != null) {
                            inputStream = new BufferedInputStream(body2.source().inputStream());
                        } else {
                            inputStream = null;
                        }

                        if(contentEncoding != null && contentEncoding.toLowerCase(Locale.ROOT).contains("gzip")) {
                            stream = new GZIPInputStream(inputStream);
                        } else {
                            stream = inputStream;
                        }

                        body = stream;

                        String lastMod = response.header("Last-Modified");
                        // The raw header is kept only if DateUtils can parse it, so downstream
                        // code never sees a date that fails to parse.
                        lastModified = DateUtils.parseDate(lastMod) != null ? lastMod : null;

                        MPDebugLog.LogI("w4", LogMessageBuilder.create("Response from: ").append(request.getUrl()).append(" ResponseCode : ").append(statusCode).toString());
                    }

                    // The callback must finish reading the stream before it returns, because the
                    // finally block closes the body right after.
                    if(null != callback) {
                        callback.onResponse(request, body, statusCode, lastModified);
                    }

                    } finally {
                        if(response.body() != null) {
                            response.body().close();
                        }
                    }
                }

            });
        } catch(Exception e) {
            // Reports 503 when building or enqueuing the call throws.
            MPDebugLog.LogE("w4", e.getMessage());

            if(null != callback) {
                callback.onResponse(request, null, 503, null);    // Service Unavailable
            }
        }
    }

    /**
     * Creates a fresh OkHttp builder whose TLS layer uses the first X509TrustManager from the
     * default TrustManagerFactory, and whose host check goes through acceptAnyHost. Any setup
     * failure is rethrown as a RuntimeException.
     */
    private static OkHttpClient.Builder createTrustAllBuilder() {
        try {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            for(TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if(tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if(defaultTrustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            final TrustManager[] trustAllCerts = new TrustManager[]{defaultTrustManager};

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier((hostname, session) -> acceptAnyHost(hostname, session));
            return builder;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Schedules dispatch2 on a background thread; the callback type selects the overload.
     */
    private static void fetchInBackground(@NonNull final DownloadRequest request, @Nullable final HttpResponseCallback callback) {
        ThreadManager.executeInBackground(() -> dispatch2(request, callback));
    }

    private static void fetchInBackground(@NonNull final DownloadRequest request, @Nullable final ResponseCallback callback) {
        ThreadManager.executeInBackground(() -> dispatch2(request, callback));
    }


    /**
     * Replaces the gateway with m after GatewayInitializer reports back.
     */
    private static void setGateway(Gateway m, MIError error) {
        MPDebugLog.LogD("w4", "Setting new MPGateway for UrlClient");
        gateway = m;
    }


    /**
     * Reads the stream line by line and joins the lines with no separator, since readLine strips
     * line terminators. Returns null for a null stream or on IOException, and closes any non-null
     * stream. Runs under the shared lock.
     */
    @Nullable
    private static String readStream(@Nullable InputStream inputStream) {

        String result = null;
        synchronized(lock) {
            if(inputStream != null) {
                try {
                    final StringBuilder builder = new StringBuilder();
                    // InputStreamReader without a charset decodes with the platform default
                    // charset.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                    String line;
                    while((line = bufferedReader.readLine()) != null) {
                        builder.append(line);
                    }
                    result = builder.toString();
                } catch(IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        inputStream.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Blocking download that returns the body bytes only for status 200. Any other status closes
     * the response and returns null, as does an IOException before reading begins. Gzip-encoded
     * bodies are decompressed. bufferSize must be positive, because BufferedInputStream rejects a
     * size of 0 or less.
     */
    @Nullable
    static byte[] downloadBytes(@NonNull final DownloadRequest request, final int bufferSize) {
        InputStream stream = null;
        try {
            final Request okhttpRequest = request.buildHttpRequest(gateway);

            final Response response = getClient().newCall(okhttpRequest).execute();
            if(response.code() == 200) {
                String contentEncoding = response.header("Content-Encoding");

                InputStream inputStream;

                ResponseBody body2 = response.body();

                if(body2 != null) {
                    inputStream = new BufferedInputStream(body2.source().inputStream());
                } else {
                    inputStream = null;
                }

                if(contentEncoding != null && contentEncoding.toLowerCase(Locale.ROOT).contains("gzip")) {
                    stream = new GZIPInputStream(inputStream);
                } else {
                    stream = inputStream;
                }
            } else {
                response.close();
            }
        } catch(IOException e) {
            e.printStackTrace();
        }

        if(stream == null) {
            return null;
        }

        byte[] bytes = null;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] data = new byte[bufferSize];
            BufferedInputStream bis = new BufferedInputStream(stream, data.length);

            // Each read returns at most bufferSize bytes until the end of the stream. For example,
            // 10,000 bytes with bufferSize 4,096 takes at least three reads.
            for(int count; (count = bis.read(data)) != -1; ) {
                buffer.write(data, 0, count);
            }

            buffer.flush();
            buffer.close();

            bis.close();

            bytes = buffer.toByteArray();

        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }


    /**
     * Expands the gateway URL template with solutionId and fetches it, using the URL as the
     * request key. The listener is called from onGatewayResolved.
     */
    static void resolveGateway(String solutionId, OnResultReadyListener listener) {
        HashMap<String, String> uriMap = new HashMap<>(1);
        uriMap.put("solutionId", solutionId);
        MPUriTemplate urlTemplate = new MPUriTemplate();
        urlTemplate.setTemplate("https://gateway.example/{solutionId}/api");
        String url = urlTemplate.generate(uriMap);

        NetworkClient.fetch(
                new DownloadRequest.Builder(url)
                        .setKey(url)
                        .build(),
                (HttpResponseCallback) (request, json, statusCode, lastModified) -> onGatewayResolved(listener, request, json, statusCode, lastModified)
        );
    }

    /**
     * A non-null body always ends in onResultReady(null), even when parsing fails and only a
     * warning is logged. A null body, which handleResponse passes for every non-2xx status, yields
     * MIError 8001. On success the gateway is set at once, then again through setGateway when
     * GatewayInitializer calls back.
     */
    private static void onGatewayResolved(OnResultReadyListener listener, DownloadRequest request, String json, int statusCode, String lastModified) {
        if(json != null) {
            Gateway g = MPJsonParser.parse(json, Gateway.class);

            if(null != g) {
                MPDebugLog.LogD("w4", "Setting new MPGateway for UrlClient");
                gateway = g;
                GatewayInitializer.initialize(g, error -> setGateway(g, error));
            } else {
                MPDebugLog.LogW("w4", "Error in gateway resolving");
            }

            listener.onResultReady(null);
        } else {
            listener.onResultReady(new MIError(8001));
        }
    }
}
