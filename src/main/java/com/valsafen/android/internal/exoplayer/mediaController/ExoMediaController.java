/*
 * Declares the playback controls: time, volume and status queries, play, pause, seek and rate
 * changes, event-listener setup and teardown, media source preparation, reset, unload and DRM
 * session setup.
 */
package com.valsafen.android.internal.exoplayer.mediaController;

import com.valsafen.android.internal.exoplayer.view.JsMediaSourceBridge;

public interface ExoMediaController {
    //####################### properties #######################

    long getCurrentTimeInMs();

    float getVolume();

    //####################### status #######################

    long getDuration();

    boolean isPlaying();

    boolean isEnded();
    //####################### setters #######################

    void setVolume(float volume);

    void setPlaybackRate(float var1);
    //####################### actions #######################

    void clearAllEventListener();

    void play();

    void pause();

    void seek(long timeInS);

    void unload();

    JsMediaSourceBridge prepareMediaSource();

    void setAllEventListener(int callbackId);

    void reset();

    void setDrmOffline(String drmSessionId, String initDataBase64);

    void setDrmOnline(String drmSessionId);
}
