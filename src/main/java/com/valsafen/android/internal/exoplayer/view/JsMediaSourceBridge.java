/*
 * Lets page script build and drive a media source through JavaScript-interface methods. Each add
 * call parses a JSON array of formats, wraps them in a TrackGroup and a MediaTrack2 registered
 * with the player's track selector, and returns a SourceBuffer for that track. prepare hands the
 * media source to the player the first time and requests a hard quality switch on later calls. In
 * both cases the installed callback notifies the script through the callback dispatcher once
 * sample streams are initialised. endOfStream and unload fan out to every SourceBuffer created
 * here.
 */
package com.valsafen.android.internal.exoplayer.view;

import com.google.gson.Gson;
import com.valsafen.android.internal.exoplayer.AudioFormatInfo;
import com.valsafen.android.internal.exoplayer.ExoMediaSource;
import com.valsafen.android.internal.exoplayer.ExoPlayer;
import com.valsafen.android.internal.exoplayer.MediaTrack2;
import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.valsafen.android.internal.exoplayer.VideoFormatSpec;
import com.valsafen.exoplayer2.C;
import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.source.TrackGroup;

import jsbridge.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

public class JsMediaSourceBridge {

    private final ExoMediaSource mediaSource;
    /**
     * Every buffer handed to script, kept so endOfStream and unload can reach each one.
     */
    private final List<SourceBuffer> sourceBuffers;
    private final ExoPlayer player;
    /**
     * Set by the first prepare; later prepare calls take the quality-switch path instead of
     * preparing again.
     */
    private boolean prepared;
    private boolean ended;
    private CallbackDispatcher exoJSCallbackHandler;

    JsMediaSourceBridge(ExoMediaSource mediaSource, ExoPlayer player, CallbackDispatcher exoJSCallbackHandler) {
        this.mediaSource = mediaSource;
        this.player = player;
        this.exoJSCallbackHandler = exoJSCallbackHandler;
        sourceBuffers = new ArrayList<>(2);
        prepared = false;
        ended = false;
    }

    /**
     * Each array element becomes one format that shares the given id.
     */
    private Format[] parseAudioFormats(String id, String audioFormatsJSON) {
        AudioFormatInfo[] audioFormatInfo = new Gson().fromJson(audioFormatsJSON, AudioFormatInfo[].class);
        Format[] formats = new Format[audioFormatInfo.length];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = audioFormatInfo[i].toExoFormat(id);
        }
        return formats;
    }

    private Format[] parseVideoFormats(String id, String videoFormatsJSON) {
        VideoFormatSpec[] spec = new Gson().fromJson(videoFormatsJSON, VideoFormatSpec[].class);
        Format[] formats = new Format[spec.length];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = spec[i].toExoFormat(id);
        }
        return formats;
    }

    /**
     * The MediaTrack2 constructor registers the track with the track selector, and then the media
     * source gets it. The id serves both as the track id and as every format's id.
     */
    @org.xwalk.core.JavascriptInterface
    @android.webkit.JavascriptInterface
    public SourceBuffer addAudioSourceBuffer(String id, String audioFormatsJSON) {
        // make track group from audioFormats
        Format[] audioFormats = parseAudioFormats(id, audioFormatsJSON);
        TrackGroup audioTrackGroup = new TrackGroup(audioFormats);
        MediaTrack2 track = new MediaTrack2(id, C.TRACK_TYPE_AUDIO, audioTrackGroup, player.getTrackSelector());
        SourceBuffer sb = new SourceBuffer(track, mediaSource);
        mediaSource.addTrack(track);
        sourceBuffers.add(sb);
        return sb;
    }

    @org.xwalk.core.JavascriptInterface
    @android.webkit.JavascriptInterface
    public SourceBuffer addVideoSourceBuffer(String id, String videoFormatsJSON) {
        // make track group from videoFormats
        Format[] videoFormats = parseVideoFormats(id, videoFormatsJSON);
        TrackGroup videoTrackGroup = new TrackGroup(videoFormats);
        MediaTrack2 track = new MediaTrack2(id, C.TRACK_TYPE_VIDEO, videoTrackGroup, player.getTrackSelector());
        SourceBuffer sb = new SourceBuffer(track, mediaSource);
        mediaSource.addTrack(track);
        sourceBuffers.add(sb);
        return sb;
    }

    /**
     * The final duration is set before each buffer finishes; ended then stays true, since nothing
     * here clears it.
     */
    @org.xwalk.core.JavascriptInterface
    @android.webkit.JavascriptInterface
    public void endOfStream(long durationUs) {
        mediaSource.setDuration(durationUs);
        for (SourceBuffer sb : sourceBuffers) {
            sb.endOfStream();
        }
        ended = true;
    }

    @org.xwalk.core.JavascriptInterface
    @android.webkit.JavascriptInterface
    public boolean isEnded() {
        return this.ended;
    }

    /**
     * Each call replaces the callback, so only the latest callbackId is answered, and the duration
     * is applied right after the script is notified.
     */
    @org.xwalk.core.JavascriptInterface
    @android.webkit.JavascriptInterface
    public void prepare(long durationUs, int callbackId) {
        mediaSource.setTrackSelectedCallback(new TheoCallbackHandler() {
            @Override
            public void onSampleStreamsInitialised() {
                exoJSCallbackHandler.handle(callbackId);
                mediaSource.setDuration(durationUs);
            }
        });

        if (!prepared) {
            player.prepare(mediaSource, false, true);
            prepared = true;
        } else {
            // prepare was called before, seems like a quality switch is requested
            player.getTrackSelector().doHardQualitySwitch();
        }
    }

    /**
     * Prepares the same source again without touching prepared or the duration; the script is
     * notified when the sample streams are initialised again.
     */
    @org.xwalk.core.JavascriptInterface
    @android.webkit.JavascriptInterface
    public void retryMediaSource(int callbackId) {
        mediaSource.setTrackSelectedCallback(new TheoCallbackHandler() {
            @Override
            public void onSampleStreamsInitialised() {
                exoJSCallbackHandler.handle(callbackId);
            }
        });
        player.prepare(mediaSource, false, false);
    }

    /**
     * Releases the media source first, then unloads and forgets each buffer, so a later
     * endOfStream reaches none of them.
     */
    @org.xwalk.core.JavascriptInterface
    @android.webkit.JavascriptInterface
    public void unload() {
        mediaSource.releaseSource();
        for (SourceBuffer sb : sourceBuffers) {
            sb.unload();
        }
        sourceBuffers.clear();

    }
}
