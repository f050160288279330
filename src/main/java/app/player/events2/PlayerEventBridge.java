/*
 * Turns player callbacks into JSON strings for a CallbackDispatcher. The constructor builds a
 * state listener and a renderer metrics listener that call back into this bridge. start() attaches
 * both to the player and stop() detaches them, so events flow only between those calls. Each
 * on-method wraps its data in a PlayerEvent2, and emit serializes it and passes it to the
 * dispatcher together with the callback id.
 */
package app.player.events2;

import com.google.gson.Gson;
import com.valsafen.android.internal.exoplayer.c_2;
import com.valsafen.android.internal.exoplayer.h_2;
import callbacks.CallbackDispatcher;

import java.util.Locale;

/***
 * Processes ExoPlayer events and converts them into callbacks.
 */
public class PlayerEventBridge {

    private CallbackDispatcher callbackHandler;
    /**
     * Sent unchanged with every event this bridge emits.
     */
    private int callbackId;

    private PlayerStateListener playerListener;
    private RendererMetricsListener rendererListener;

    private h_2 player;

    public PlayerEventBridge(h_2 player, CallbackDispatcher callbackHandler, int callbackId) {
        this.player = player;
        this.callbackHandler = callbackHandler;
        this.callbackId = callbackId;
        // Built here but attached to the player only in start().
        rendererListener = new RendererMetricsListener(this);
        playerListener = new PlayerStateListener(this, player);
    }

    /**
     * Serializes the event to JSON and hands it to the callback handler.
     */
    private void emit(PlayerEvent2 playerEvent) {
        String json = com.valsafen.android.internal.util.s.h_2.toJson(playerEvent);
        this.callbackHandler.handle(callbackId, json);
    }

    public void onDRMError(PlaybackEventType errorType, MediaTrackType trackType) {
        // The track argument is the lowercased constant name; for example, VIDEO becomes "video".
        emit(new PlayerEvent2(errorType, trackType.toString().toLowerCase(Locale.ROOT)));
    }

    public void onDurationChange(long duration) {
        // PlayerStateListener passes the period duration in microseconds, so a 5 second period
        // arrives as "5000000".
        emit(new PlayerEvent2(PlaybackEventType.DURATION_CHANGE, Long.toString(duration)));
    }

    public void onEnded() {
        emit(new PlayerEvent2(PlaybackEventType.ENDED));
    }

    public void onError(String error) {
        emit(new PlayerEvent2(PlaybackEventType.ERROR, error));
    }

    public void onMetricsChange(int droppedMetrics) {
        c_2 info = new c_2(droppedMetrics);
        // The c_2 object is serialized with a new Gson here, so the event's only argument is a
        // JSON string that emit then nests inside the outer JSON.
        String infoStr = new Gson().toJson(info);
        emit(new PlayerEvent2(PlaybackEventType.METRICS_CHANGE, infoStr));
    }

    public void onPause() {
        emit(new PlayerEvent2(PlaybackEventType.PAUSE));
    }

    public void onPlay() {
        emit(new PlayerEvent2(PlaybackEventType.PLAY));
    }

    public void onPlaying() {
        emit(new PlayerEvent2(PlaybackEventType.PLAYING));
    }

    public void onSeeked() {
        emit(new PlayerEvent2(PlaybackEventType.SEEKED));
    }

    public void onWaiting() {
        emit(new PlayerEvent2(PlaybackEventType.WAITING));
    }

    public void start() {
        player.addListener(playerListener);
        player.addVideoDebugListener(rendererListener);
    }

    public void stop() {
        // Removes the same listener objects that start() added, so start() can attach them again;
        // neither call resets the dropped-frame total.
        player.removeListener(playerListener);
        player.removeVideoDebugListener(rendererListener);
    }
}
