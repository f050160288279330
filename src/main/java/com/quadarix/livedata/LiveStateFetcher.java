package com.quadarix.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.MPDebugLog;
import com.quadarix.core.MPJsonParser;
import com.quadarix.core.MPSharedConfig;
import com.quadarix.core.MPUriTemplate;
import com.quadarix.core.errors.MIError;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Fetches the latest live data state for a topic from the QuadaRix live data API.
 * <p>
 * Calls are enqueued with the OkHttpClient library, which manages its own thread pool, so it is safe to call all methods from the main thread.
 */

@SuppressWarnings("unused")
class LiveStateFetcher {
    public static final int RESULT_OK = 0;

    private static final String STATE_URL_TEMPLATE = MPSharedConfig.liveDataApi + "/api/state?topic={topic}";

    @Nullable
    private List<LiveUpdate> parseLiveUpdates(@Nullable String jsonString) {

        List<LiveUpdate> liveUpdateList = null;
        // "[]" is the shortest valid array, so shorter bodies skip parsing and return null. "[]"
        // itself yields an empty list.
        if ((jsonString != null && jsonString.length() >= 2)) {
            jsonString = com.google.json.JsonSanitizer.sanitize(jsonString);
            try {
                liveUpdateList = MPJsonParser.parse(
                        jsonString,
                        new com.google.gson.reflect.TypeToken<ArrayList<LiveUpdate>>() {
                        }.getType());
            } catch (com.google.gson.JsonIOException | com.google.gson.JsonSyntaxException exception) {
                // Parse failures are only logged, and the null result makes the caller report
                // error 6005.
                MPDebugLog.LogE("d", exception.getMessage());
            }
        }

        return liveUpdateList;
    }

    /**
     * Gets state for a specific topic
     *
     * @param topic              the topic to get state for
     * @param ifModifiedSinceString timestamp passed as the 'onlyModifiedSince' query parameter when not null. <br>
     *                           This will cause servers to only return state for topics which have changed since the timestamp were passed.
     * @param callback           LiveDataCallback to notify with the result of the fetch
     */
    void fetch(@NonNull String topic, @Nullable final String ifModifiedSinceString, @NonNull final LiveDataCallback callback) {
        String presentTemplate = STATE_URL_TEMPLATE;
        final HashMap<String, String> values = new HashMap<>(2);
        final MPUriTemplate uriTemplate = new MPUriTemplate();

        // onlyModifiedSince is added only when a value is given, and it is not URL-encoded here.
        if (ifModifiedSinceString != null) {
            presentTemplate += "&onlyModifiedSince={onlyModifiedSince}";
            values.put("onlyModifiedSince", ifModifiedSinceString);
        }

        String encodedTopic = "";
        try {
            // Encodes the whole topic as one parameter value: "ds/v1/#" becomes "ds%2Fv1%2F%23",
            // and "+" becomes "%2B". If encoding throws, an empty topic is sent.
            encodedTopic = URLEncoder.encode(topic, StandardCharsets.UTF_8.displayName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        values.put("topic", encodedTopic);
        uriTemplate.setTemplate(presentTemplate);

        String urlString = uriTemplate.generate(values);

        final Request request = new Request.Builder()
                .url(urlString)
                .build();

        // A new client is built for every fetch.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .callTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();

        // OkHttp runs these callbacks on its own worker threads, not the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // Request callback
                MPDebugLog.LogE("d", "Call failed - " + call);
                callback.onResult(null, new MIError(6005));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // Response callback

                if (response.isSuccessful()) {

                    List<LiveUpdate> liveUpdates = parseLiveUpdates(response.body().string());

                    // A body that is too short or fails to parse is reported as error 6005.
                    if (liveUpdates != null) {
                        callback.onResult(liveUpdates, null);
                    } else {
                        callback.onResult(null, new MIError(6005));
                    }
                } else {
                    MPDebugLog.LogE("d", new StringBuilder("HTTP Error: ").append(response.code()).append("url: ").append(request.url()).toString());

                    MIError error = new MIError(6005);

                    switch (response.code()) {
                        case 400: {
                            error = new MIError(20, "Topic sent to server was invalid");
                            break;
                        }
                        case 403: {
                            error = new MIError(100, response.code());
                            break;
                        }
                        // 304 is outside 200 to 299, so a not-modified reply to an
                        // onlyModifiedSince request lands in this branch and is reported as error
                        // 6004.
                        case 304: {
                            error = new MIError(6004, "Live data not modified");
                            break;
                        }
                    }

                    if (error != null) {
                        callback.onResult(null, error);
                    }
                }
                // Must close the response object
                response.close();
            }

        });
    }
}
