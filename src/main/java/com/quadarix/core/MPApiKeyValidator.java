package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The service for performing API key validation requests. Once called, result is reported through {@link OnResultReadyListener} in {@code MIError} response.
 */
public class MPApiKeyValidator {

    /**
     * Uses matches(), so the whole string must be ASCII letters and digits. An empty string fails
     * because '+' needs at least one character.
     */
    public static final Pattern REGEXP_PATTERN_SOLUTION_ALIAS_VALIDITY = Pattern.compile("[0-9a-zA-Z]+");

    /**
     * Only 200 counts as valid and 401 as a bad key. Any other status goes to code 10 unless its
     * category ordinal is 4, which gives code 8001.
     */
    private static void handleValidationResponse(boolean delayResult,
                                                 OnResultReadyListener onResultReadyListener,
                                                 DownloadRequest req,
                                                 String data,
                                                 int statusCode,
                                                 String error) {
        if (statusCode == 200) {
            dispatchResult(delayResult, null, onResultReadyListener);
        } else if(statusCode == 401) {
            dispatchResult(delayResult, new MIError(100,"Invalid API key"), onResultReadyListener);
        }
        else if (HttpStatusCategory.ordinalOf(HttpStatusMapper2.toStatusCategory(statusCode)) != 4) {
            dispatchResult(delayResult, new MIError(10, "Unknown network error"), onResultReadyListener);
        } else {
            dispatchResult(delayResult, new MIError(8001,"Server error"), onResultReadyListener);
        }
    }

    private static void deliverResult(OnResultReadyListener resultListener, @Nullable MIError error)
    {
        resultListener.onResultReady(error);
    }

    /**
     * Checks an API key through the QuadaRix API.
     * @param apiKey Specifies the API key that will be validated.
     * @param onResultReadyListener Receives the validation result. Provides the appropriate {@code MIError}, or null when the key is valid.
     */
    public static void checkAPIKeyValidity(@NonNull String apiKey, @NonNull OnResultReadyListener onResultReadyListener){
        // Taken before the request starts, so the posting method depends on the caller's thread,
        // not on the thread the network callback runs on.
        boolean delayResult = ThreadManager.isMainThread();
        // The key becomes a URL path segment, so a key that fails the format check is rejected
        // before any request is made.
        if (!validateAPIKeyStringFormat(apiKey))
        {
            dispatchResult(delayResult, new MIError(100,"Invalid API key formatting"), onResultReadyListener);
            return;
        }

        DownloadRequest request;
        MPUriTemplate uriTemplate = new MPUriTemplate("https://api.venuenav.example/{solutionId}/api/validateapikey");
        HashMap<String, String> uriParams = new HashMap<String, String>(1);
        uriParams.put("solutionId", apiKey);
        String url = uriTemplate.generate(uriParams);
        DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder(url);
        request = requestBuilder.build();

        HttpResponseCallback httpCallback = (DownloadRequest req, String data, int responseCode, String error) -> {
            handleValidationResponse(delayResult, onResultReadyListener, req, data, responseCode, error);
        };
        NetworkClient.fetch(request, httpCallback);
    }

    /**
     * Checks an auth token through the QuadaRix API.
     * @param authToken Specifies the auth token that will be validated.
     * @param onResultReadyListener Receives the validation result. Provides the appropriate {@code MIError}, or null when the token is valid.
     */
    public static void checkAuthToken(@NonNull String authToken, @NonNull OnResultReadyListener onResultReadyListener) {
        // Tokens go through the same alphanumeric format check and endpoint as API keys.
        checkAPIKeyValidity(authToken, onResultReadyListener);
    }

    /**
     * Validates the format of an apikey String.
     * @param apiKey Specifies the apiKey that will be validated.
     * @return True if the apiKey String is valid.
     */
    public static boolean validateAPIKeyStringFormat(@NonNull String apiKey) {
        Matcher m = REGEXP_PATTERN_SOLUTION_ALIAS_VALIDITY.matcher(apiKey);
        return m.matches();
    }


    /**
     * Hands the result to the listener through one of the ThreadManager posting methods.
     *
     * @param resultListener Listener receiving the validation result.
     *
     * @param error MIError from the API key validation, or null on success.
     *
     */
    private static void dispatchResult(boolean delayResult, @Nullable MIError error, @NonNull OnResultReadyListener resultListener) {
        if (delayResult) {
            ThreadManager.postUi(() -> {postResult(resultListener, error);});
        } else {
            ThreadManager.postMain(() -> {deliverResult(resultListener, error);});
        }
    }

    /**
     * Posting the result.
     *
     * @param resultListener Listener receiving the validation result.
     *
     * @param error MIError from the API key validation, or null on success.
     *
     */
    private static void postResult(OnResultReadyListener resultListener, @Nullable MIError error) {
        resultListener.onResultReady(error);
    }



}
