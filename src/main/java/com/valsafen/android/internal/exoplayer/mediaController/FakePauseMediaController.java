/*
 * Extends the base controller so that a rate of 0 keeps the real player paused while fakePaused
 * records whether the caller still wants playback. Every play, pause and rate change recomputes
 * the paused state and fires onPlay or onPause only when that state changes.
 */
package com.valsafen.android.internal.exoplayer.mediaController;

import com.valsafen.android.internal.exoplayer.ExoPlayer;

/**
 * Handles the pause state manually while the playback rate is 0: play and pause then only
 * toggle a fake paused flag and fire the matching play/pause events.
 */
public class FakePauseMediaController extends BaseMediaController {
    private boolean fakePaused = false;
    /**
     * Starts true, so the first call that leaves playback requested fires onPlay.
     */
    private boolean lastPaused = true;
    private float currentPlaybackRate = 1.0f;

    public FakePauseMediaController(ExoPlayer player) {
        super(player);
    }

    private void updatePauseState() {
        boolean lastLastPaused = lastPaused;
        // Paused means neither the player nor fakePaused requests playback. Example: at rate 0,
        // play() sets fakePaused, so lastPaused turns false and onPlay fires even though the
        // player stays paused.
        lastPaused = !player.getPlayWhenReady() && !fakePaused;
        if (lastLastPaused && !lastPaused) {
            // [paused] to [playing]
            if (eventForwarder != null) {
                eventForwarder.onPlay();
            }
        } else if (!lastLastPaused && lastPaused) {
            // [playing] to [paused]
            if (eventForwarder != null) {
                eventForwarder.onPause();
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return super.isPlaying() || fakePaused;
    }

    @Override
    public void pause() {
        if (currentPlaybackRate == 0.0f) {
            fakePaused = false;
        } else {
            super.pause();
        }
        updatePauseState();
    }

    @Override
    public void play() {
        if (currentPlaybackRate == 0.0f) {
            fakePaused = true;
        } else {
            super.play();
        }
        updatePauseState();
    }

    @Override
    public void setPlaybackRate(float playbackRate) {
        if (playbackRate == 0.0f) {
            // Carries the playback request over into the flag before pausing the player. Example:
            // playing at rate 1, setPlaybackRate(0) sets fakePaused and pauses, so the computed
            // state stays playing and no event fires.
            fakePaused = player.getPlayWhenReady() || fakePaused;
            super.pause();
        } else {
            // Leaving rate 0 while playback was requested resumes the real player before the new
            // rate is applied.
            if (fakePaused) {
                super.play();
                fakePaused = false;
            }
            super.setPlaybackRate(playbackRate);
        }
        currentPlaybackRate = playbackRate;
        updatePauseState();
    }

}
