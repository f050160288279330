/*
 * Mirrors one Cast RemoteMediaClient to the page's chromecastMediaSessionUpwardBridge and carries
 * the page's playback commands to the receiver. JavaScript must call initialize first. It fetches
 * fresh status, reports the source, sets the initialized flag, starts 250 ms progress updates and
 * sends a full status snapshot. Until then, and after unload, executeScript drops its scripts and
 * the play, pause, seek, stop and track or rate commands do nothing. Status snapshots are built as
 * JSONObjects, with times converted from milliseconds to seconds, and sent as quoted strings. The
 * app's onPause and onResume stop and restart progress updates and resynchronise when resumed.
 */
package com.valsafen.android.internal.chromecast.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.MainThreadUtil;
import com.valsafen.android.internal.util.serialization.JsonHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ChromecastMediaSessionBridge {

    /**
     * The page-side object that receives every notify... call from this class.
     */
    private static final String CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE = "chromecastMediaSessionUpwardBridge";
    /**
     * Milliseconds between progress callbacks, passed to addProgressListener.
     */
    private static final long PROGRESS_INTERVAL = 250;
    @NonNull
    private final RemoteMediaClient remoteMediaClient;
    @NonNull
    private final ProgressCallback progressListener;
    @NonNull
    private final JavaScriptExecutor javaScript;
    /**
     * Set from the page. A positive value makes notifySourceChange read the source from the
     * receiver's custom data; null or zero or less uses the media content id.
     */
    @Nullable
    private Integer receiverVersion = null;
    /**
     * Volatile because JavascriptInterface methods run off the main thread, while the flag is also
     * written and read on the main thread.
     */
    private volatile boolean initialized = false;
    /**
     * listenersAttached is only touched on the main thread; isPlayerPaused records whether the app
     * paused while progress updates were off.
     */
    private boolean listenersAttached = false, isPlayerPaused = false;

    public ChromecastMediaSessionBridge(@NonNull RemoteMediaClient remoteMediaClient, @NonNull JavaScriptExecutor javaScript) {
        MainThreadUtil.assertMainThread();
        this.remoteMediaClient = remoteMediaClient;
        this.javaScript = javaScript;
        this.progressListener = new ProgressCallback();
    }

    /**
     * Idempotent, so initialize and onResume can both call it without registering the listener
     * twice.
     */
    private void attachProgressListener() {
        MainThreadUtil.assertMainThread();

        if (!listenersAttached) {
            remoteMediaClient.addProgressListener(progressListener, PROGRESS_INTERVAL);
            listenersAttached = true;
        }
    }

    private void detachProgressListener() {
        MainThreadUtil.assertMainThread();

        if (listenersAttached) {
            remoteMediaClient.removeProgressListener(progressListener);
            listenersAttached = false;
        }
    }

    /**
     * Drops the script unless initialize has completed, so the page gets no updates before it is
     * ready or after unload.
     */
    private void executeScript(final String script) {
        if (initialized) {
            javaScript.execute(script);
        }
    }

    /**
     * The key is left out when the status has no active track array; an empty array gives an empty
     * list. Ids are narrowed from long to int.
     */
    private void putActiveTracks(JSONObject data, MediaStatus status) {
        JSONArray array = new JSONArray();
        long[] tracks = status.getActiveTrackIds();

        if (tracks != null) {
            for (long track : tracks) {
                array.put((int) track);
            }
            putValue(data, "activeTracks", array);
        }
    }

    /**
     * Copies the receiver's custom "buffers" object as is, and adds nothing when the custom data
     * or that key is missing.
     */
    private void putBuffers(JSONObject data, MediaStatus status) {
        JSONObject customData = status.getCustomData();

        if (customData == null) {
            return;
        }

        JSONObject buffers = customData.optJSONObject("buffers");

        if (buffers == null) {
            return;
        }

        putValue(data, "buffers", buffers);
    }

    /**
     * Live streams get no duration key. Otherwise milliseconds become seconds, e.g. 90500 becomes
     * 90.5.
     */
    private void putDuration(JSONObject data) {
        if (!remoteMediaClient.isLiveStream()) {
            putValue(data, "duration", remoteMediaClient.getStreamDuration() / 1000d);
        }
    }

    private void putPaused(JSONObject data) {
        putValue(data, "paused", remoteMediaClient.isPaused());
    }

    private void putPlaybackRate(JSONObject data, MediaStatus status) {
        putValue(data, "playbackRate", status.getPlaybackRate());
    }

    /**
     * Each track is serialized with JsonHelper and parsed back, so the array holds objects rather
     * than strings. A parse failure throws out of onMediaStatusUpdate.
     */
    private void putTracks(JSONObject data) throws JSONException {
        MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();

        if (mediaInfo == null) {
            return;
        }

        List<MediaTrack> mediaTracks = mediaInfo.getMediaTracks();

        if (mediaTracks == null) {
            return;
        }

        JSONArray array = new JSONArray();
        for (MediaTrack track : mediaTracks) {
            String trackJson = JsonHelper.toJson(track);
            array.put(new JSONObject(trackJson));
        }

        putValue(data, "tracks", array);
    }

    /**
     * A failed put is logged and the key is skipped, so one bad value does not stop the whole
     * update.
     */
    private void putValue(@NonNull JSONObject object, @NonNull String name, @Nullable Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            Log.e("ChromecastMediaSession", "JSONException from JSONObject.put while" +
                    "constructing media status update", e);
        }
    }

    /**
     * Uses javaScript.execute directly, not executeScript, because initialize calls this before it
     * sets initialized. The script checks the page object exists first.
     */
    private void notifySourceChange() {
        JSONObject sourceDescriptionJson = null;
        JSONObject currentSourceJson = null;

        // Newer receivers supply both objects in custom data. Older ones yield only {"sources":
        // contentId}, and currentSource stays null.
        if (receiverVersion != null && receiverVersion > 0) {
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            if (mediaStatus != null) {
                JSONObject customData = mediaStatus.getCustomData();
                if (customData != null) {
                    sourceDescriptionJson = customData.optJSONObject("sourceDescription");
                    currentSourceJson = customData.optJSONObject("currentSource");
                }
            }
        } else {
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                try {
                    sourceDescriptionJson = new JSONObject();
                    sourceDescriptionJson.put("sources", mediaInfo.getContentId());
                } catch (JSONException ignored) {
                    sourceDescriptionJson = null;
                }
            }
        }

        // A null object becomes the text "null" before quoting, so the page always gets two string
        // arguments.
        javaScript.execute("if (" + CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ") {" +
                CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ".notifySourceChange(" +
                JSONObject.quote(String.valueOf(currentSourceJson)) + ", " +
                JSONObject.quote(String.valueOf(sourceDescriptionJson)) + ");}");
    }

    /**
     * Reads the client's own estimate of position, e.g. 12345 ms is sent as 12.345 seconds.
     */
    private void notifyTimeChange() {
        long position = remoteMediaClient.getApproximateStreamPosition();
        executeScript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ".notifyTimeChange(" + position / 1000d + ")");
    }

    /**
     * Posted to the main thread, and the work waits for a fresh status from the receiver. Its
     * order matters: source first, then the flag, so that the listener's and the snapshot's
     * scripts pass the gate.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void initialize() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                remoteMediaClient.requestStatus().setResultCallback(new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                    @Override
                    public void onResult(@NonNull RemoteMediaClient.MediaChannelResult mediaChannelResult) {
                        notifySourceChange();
                        initialized = true;
                        attachProgressListener();
                        try {
                            onMediaStatusUpdate();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Must run on the main thread. Duration, paused and tracks come from the client, the
     * status-based fields only when a MediaStatus exists, and ended only when the player is idle
     * because the media finished.
     */
    public void onMediaStatusUpdate() throws JSONException {
        MainThreadUtil.assertMainThread();

        JSONObject data = new JSONObject();
        MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();

        putDuration(data);
        putPaused(data);
        putTracks(data);

        if (mediaStatus != null) {
            putBuffers(data, mediaStatus);
            putPlaybackRate(data, mediaStatus);
            putActiveTracks(data, mediaStatus);
        }

        if (remoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE &&
                remoteMediaClient.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
            putValue(data, "ended", true);
        }

        // The JSON is sent as a quoted string, which the page must parse.
        executeScript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ".notifyMediaStatusUpdate(" + JSONObject.quote(data.toString()) + ")");
    }

    /**
     * Stopping progress updates while the app is paused saves the 250 ms script calls; the flag
     * tells onResume to resynchronise.
     */
    public void onPause() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                detachProgressListener();
                isPlayerPaused = true;
            }
        });
    }

    /**
     * Progress updates restart right away. If updates were stopped while paused, a status request
     * refreshes the source and the full snapshot, since changes in between were not reported.
     */
    public void onResume() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                attachProgressListener();

                if (isPlayerPaused) {
                    remoteMediaClient.requestStatus().setResultCallback(new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                        @Override
                        public void onResult(@NonNull RemoteMediaClient.MediaChannelResult mediaChannelResult) {
                            notifySourceChange();
                            try {
                                onMediaStatusUpdate();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // Cleared on this run even though the status callback arrives later; the callback
                // does not read the flag.
                isPlayerPaused = false;
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void pause() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    remoteMediaClient.pause();
                }
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void play() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    remoteMediaClient.play();
                }
            }
        });
    }

    /**
     * Converts seconds to rounded milliseconds, e.g. 12.3456 becomes 12346. RESUME_STATE_UNCHANGED
     * keeps the current play or pause state, and the outcome goes back to the page.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void seek(final double time) {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    final long position = Math.round(time * 1000d);
                    MediaSeekOptions seekOptions = new MediaSeekOptions.Builder()
                            .setPosition(position)
                            .setResumeState(MediaSeekOptions.RESUME_STATE_UNCHANGED)
                            .build();
                    remoteMediaClient.seek(seekOptions).setResultCallback(new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                        @Override
                        public void onResult(@NonNull RemoteMediaClient.MediaChannelResult mediaChannelResult) {
                            if (mediaChannelResult.getStatus().isSuccess()) {
                                executeScript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ".notifySeekSuccess()");
                            } else {
                                String errorMessage = mediaChannelResult.getStatus().getStatusMessage();
                                // A failed status without a message still gives the page a
                                // readable error.
                                if (errorMessage == null) {
                                    errorMessage = "Error while seeking";
                                }
                                executeScript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ".notifySeekError(" + JSONObject.quote(errorMessage) + ")");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Parses the page's JSON array of ids on the calling thread. Invalid JSON or a non-numeric
     * element is silently ignored and nothing is sent.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setActiveTracks(String json) {
        try {
            JSONArray array = new JSONArray(json);
            final long[] trackIds = new long[array.length()];

            for (int i = 0; i < array.length(); i++) {
                trackIds[i] = array.getLong(i);
            }

            MainThreadUtil.runOrPostToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (initialized) {
                        remoteMediaClient.setActiveMediaTracks(trackIds);
                    }
                }
            });
        } catch (JSONException e) {
            // Nothing to do
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setPlaybackRate(final double playbackRate) {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    // Clamps the rate to between 0.5 and 2, e.g. 3 becomes 2 and 0.25 becomes 0.5.
                    double clampedRate = Math.max(Math.min(playbackRate, 2d), 0.5d);
                    remoteMediaClient.setPlaybackRate(clampedRate);
                }
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setReceiverVersion(int receiverVersion) {
        this.receiverVersion = receiverVersion;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void stop() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    remoteMediaClient.stop();
                }
            }
        });
    }

    /**
     * The flag is cleared at once on the calling thread, so gated scripts and commands stop before
     * the listener removal posted to the main thread runs.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void unload() {
        initialized = false;
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                detachProgressListener();
            }
        });
    }

    /**
     * The callback's progress and duration arguments are ignored; notifyTimeChange reads the
     * approximate position itself.
     */
    private class ProgressCallback implements RemoteMediaClient.ProgressListener {

        @Override
        public void onProgressUpdated(long progress, long duration) {
            MainThreadUtil.assertMainThread();
            notifyTimeChange();
        }
    }
}
