package app.player.events2;

import android.view.Surface;

import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.decoder.DecoderCounters;
import com.valsafen.exoplayer2.video.VideoRendererEventListener;

/***
 * Counts frames dropped by the video renderer and reports the running total.
 */
public class RendererMetricsListener implements VideoRendererEventListener {
    private final PlayerEventBridge forwarder;

    /*Frames dropped by the video renderer since creation or the last reset.*/
    private int totalMetricsDropped;

    RendererMetricsListener(PlayerEventBridge forwarder) {
        this.forwarder = forwarder;
        totalMetricsDropped = 0;
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        /*Passes the total of metrics dropped, not the count from a specific moment.*/
        this.totalMetricsDropped += count;
        // Example: drops of 3 and then 2 emit 3 and then 5.
        this.forwarder.onMetricsChange(totalMetricsDropped);
    }

    @Override
    public void onRenderedFirstFrame(@androidx.annotation.Nullable Surface surface) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {

    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    /**
     * Besides a new instance, this is the only way to restart the count. After it, the next drop
     * event reports only its own count, e.g. 4 rather than the previous total plus 4.
     */
    public void reset() {
        totalMetricsDropped = 0;
    }
}
