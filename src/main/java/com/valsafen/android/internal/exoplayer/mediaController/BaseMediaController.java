/*
 * Implements the shared controller operations by delegating to the player. Play and pause drive
 * playWhenReady, status queries read the playback state, and volume, rate and seeking pass
 * straight through. setAllEventListener creates and starts the event bridge and registers a
 * decoder listener, and clearAllEventListener stops and removes both, so it relies on a prior
 * setAllEventListener. reset, unload and both DRM setters throw UnsupportedOperationException, and
 * prepareMediaSource returns null.
 */
package com.valsafen.android.internal.exoplayer.mediaController;

import app.player.events2.PlayerEventBridge;
import com.valsafen.android.internal.exoplayer.ExoPlayer;
import com.valsafen.android.internal.exoplayer.SeekOnFastDecodeListener;
import com.valsafen.android.internal.exoplayer.view.JsMediaSourceBridge;
import com.valsafen.exoplayer2.C;
import com.valsafen.exoplayer2.PlaybackParameters;
import com.valsafen.exoplayer2.Player;

import jsbridge.CallbackDispatcher;

public abstract class BaseMediaController implements ExoMediaController {
    final protected ExoPlayer player;
    /**
     * Null until setAllEventListener runs, which is why subclasses check it before firing events.
     */
    protected PlayerEventBridge eventForwarder;
    private SeekOnFastDecodeListener videoDecoderResetter;

    BaseMediaController(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void clearAllEventListener() {
        eventForwarder.stop();
        eventForwarder = null;
        player.removeVideoDebugListener(videoDecoderResetter);
        videoDecoderResetter = null;
    }

    @Override
    public long getCurrentTimeInMs() {
        return player.getCurrentPosition();
    }

    /**
     * Reports 0 while the player's duration is still C.TIME_UNSET.
     */
    @Override
    public long getDuration() {
        return player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    @Override
    public boolean isEnded() {
        return player.getPlaybackState() == Player.STATE_ENDED;
    }

    /**
     * Buffering or ended states count as not playing even when playWhenReady is set.
     */
    @Override
    public boolean isPlaying() {
        return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void play() {
        player.setPlayWhenReady(true);
    }

    @Override
    public JsMediaSourceBridge prepareMediaSource() {
        return null;
   }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * The value reaches seekTo in the same unit as getDuration. Example: with duration 5000,
     * seek(5000) becomes seekTo(4999), and with duration 0, seek(0) stays at 0 because of the max.
     */
    @Override
    public void seek(long timeInS) {
        long time = timeInS;
        if (timeInS == getDuration()) {
            // a seek to exactly the duration is moved one unit back
            time = Math.max(0, timeInS - 1);
        }
        player.seekTo(time);
    }

    @Override
    public void setAllEventListener(int callbackId) {
        CallbackDispatcher callbackHandler = player.getExoJSListenerHandler();
        eventForwarder = new PlayerEventBridge(player, callbackHandler, callbackId);
        eventForwarder.start();
        videoDecoderResetter = new SeekOnFastDecodeListener(player);
        player.addVideoDebugListener(videoDecoderResetter);
    }

    @Override
    public void setDrmOffline(String drmSessionId, String initDataBase64) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void setDrmOnline(String drmSessionId) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Changes speed only; the second value keeps pitch at 1.
     */
    @Override
    public void setPlaybackRate(float rate) {
        player.setPlaybackParameters(new PlaybackParameters(rate, 1f));
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void unload() {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
