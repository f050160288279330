/*
 * Watches video renderer callbacks and, after a new video decoder starts, performs a tiny seek so
 * the frame at the current position is shown. The flag raised when the decoder is initialized is
 * cleared by an input format change. If the flag survives until the next video size report, that
 * report seeks one millisecond back and then to the same position, and clears the flag so it
 * happens once.
 */
package com.valsafen.android.internal.exoplayer;

import android.view.Surface;

import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.decoder.DecoderCounters;
import com.valsafen.exoplayer2.video.VideoRendererEventListener;

public class SeekOnFastDecodeListener implements VideoRendererEventListener {
    private boolean needsSeekBackForFastDecode = false;
    private ExoPlayer player;

    public SeekOnFastDecodeListener(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
        long initializationDurationMs) {
        needsSeekBackForFastDecode = true;
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        // A format change that arrives before the size report cancels the pending seek.
        needsSeekBackForFastDecode = false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
        float pixelWidthHeightRatio) {
        if(needsSeekBackForFastDecode) {
            needsSeekBackForFastDecode = false;
            long timeMs = player.getCurrentPosition();
            // Seek just before and then back to the current position so the frame there is shown.
            player.seekTo(timeMs-1);
            player.seekTo(timeMs);
        }
    }
}
