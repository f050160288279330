/*
 * Maps player callbacks onto PlayerEventBridge events. onPlayerError turns the error type into a
 * source, rendering or unexpected message, except that MediaCodec crypto failures on video or
 * audio renderers become DRM events. onPlayerStateChanged compares the play flag and the phase
 * with the last values it saw: a flag change emits PLAY or PAUSE, and a phase change emits ENDED,
 * WAITING, PLAYING or PAUSE. Finished seeks and the first period's duration are forwarded too, and
 * all other callbacks do nothing.
 */
package app.player.events2;

import android.media.MediaCodec;

import com.valsafen.android.internal.exoplayer.h_2;
import com.valsafen.exoplayer2.C;
import com.valsafen.exoplayer2.ExoPlaybackException;
import com.valsafen.exoplayer2.PlaybackParameters;
import com.valsafen.exoplayer2.Player;
import com.valsafen.exoplayer2.Timeline;
import com.valsafen.exoplayer2.source.TrackGroupArray;
import com.valsafen.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Receives and processes events regarding playback state or errors.
 */
public class PlayerStateListener implements Player.EventListener {

    private final PlayerEventBridge forwarder;
    /**
     * Used only to find the kind of renderer that failed.
     */
    private h_2 player;

    /*Variables to maintain state within the listener*/
    private int currentState = -1;
    /**
     * Starts false, so a first call with the flag false emits no PAUSE.
     */
    private boolean playing;

    PlayerStateListener(PlayerEventBridge forwarder, h_2 player) {
        this.forwarder = forwarder;
        this.player = player;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Becomes the single argument of the ERROR event.
        String errorMessage;

        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                errorMessage = "Source";
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                errorMessage = "Rendering";
                // DRM errors are reported as their own event instead of a rendering error
                if (error.getRendererException() instanceof MediaCodec.CryptoException) {
                    MediaTrackType trackType;
                    // The failing renderer's index is turned into a track kind through the player;
                    // any kind other than video or audio leaves trackType null.
                    switch (player.getRendererType(error.rendererIndex)) {
                        case C.TRACK_TYPE_VIDEO:
                            trackType = MediaTrackType.VIDEO;
                            break;
                        case C.TRACK_TYPE_AUDIO:
                            trackType = MediaTrackType.AUDIO;
                            break;
                        default:
                            trackType = null;
                            break;
                    }
                    // With a null track kind nothing is emitted, because the return below still
                    // skips the final onError.
                    if (trackType != null) {
                        if (error.getRendererException() instanceof MediaCodec.CryptoException) {
                            MediaCodec.CryptoException offendingException = (MediaCodec.CryptoException) error.getRendererException();

                            PlaybackEventType eventType;

                            // Each listed crypto code maps to its own event. An unlisted code
                            // is reported as a generic rendering error.
                            switch (offendingException.getErrorCode()) {
                                case MediaCodec.CryptoException.ERROR_KEY_EXPIRED:
                                    eventType = PlaybackEventType.KEY_EXPIRED;
                                    break;
                                case MediaCodec.CryptoException.ERROR_FRAME_TOO_LARGE:
                                    eventType = PlaybackEventType.FRAME_TOO_LARGE;
                                    break;
                                case MediaCodec.CryptoException.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
                                    eventType = PlaybackEventType.INSUFFICIENT_OUTPUT_PROTECTION;
                                    break;
                                case MediaCodec.CryptoException.ERROR_INSUFFICIENT_SECURITY:
                                    eventType = PlaybackEventType.INSUFFICIENT_SECURITY;
                                    break;
                                case MediaCodec.CryptoException.ERROR_LOST_STATE:
                                    eventType = PlaybackEventType.LOST_STATE;
                                    break;
                                case MediaCodec.CryptoException.ERROR_NO_KEY:
                                    eventType = PlaybackEventType.NO_KEY;
                                    break;
                                case MediaCodec.CryptoException.ERROR_RESOURCE_BUSY:
                                    eventType = PlaybackEventType.RESOURCE_BUSY;
                                    break;
                                case MediaCodec.CryptoException.ERROR_SESSION_NOT_OPENED:
                                    eventType = PlaybackEventType.SESSION_NOT_OPENED;
                                    break;
                                case MediaCodec.CryptoException.ERROR_UNSUPPORTED_OPERATION:
                                    eventType = PlaybackEventType.UNSUPPORTED_OPERATION;
                                    break;
                                default:
                                    this.forwarder.onError(errorMessage);
                                    return;
                            }

                            // Example: ERROR_NO_KEY on the video renderer emits NO_KEY with the
                            // argument "video".
                            this.forwarder.onDRMError(eventType, trackType);
                        }
                    }
                    // Keeps the crypto case from also reaching the shared onError at the end.
                    return;
                }
                // Renderer errors without a crypto cause fall through to the shared onError with
                // "Rendering".
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                errorMessage = "Unexpected";
                break;
            default:
                // Any other error type produces an ERROR event whose argument is the empty string.
                errorMessage = "";
                break;
        }
        this.forwarder.onError(errorMessage);
    }

    @Override
    public void onPlayerStateChanged(boolean playbackState, int playbackPhase) {

        // Only a change of the flag emits PLAY or PAUSE; receiving the same flag again emits
        // nothing here.
        if (playing != playbackState) {
            if (playbackState) {
                this.forwarder.onPlay();
                // Already ready, so playback starts right away.
                if (playbackPhase == Player.STATE_READY && currentState == Player.STATE_READY) {
                    // This cannot produce a second PLAYING: the phase equals currentState here, so
                    // the switch below is skipped for this call.
                    this.forwarder.onPlaying();
                }
            } else {
                // Emitted whatever the phase is, even while buffering or idle.
                this.forwarder.onPause();
            }
            // Updated before the switch so the READY case sees the new value. Example: a single
            // call (true, READY) arriving from BUFFERING emits PLAY here and PLAYING from the
            // switch.
            playing = playbackState;
        }

        // A repeated phase emits nothing, so repeated callbacks do not reissue ENDED, WAITING and
        // the rest.
        if (currentState != playbackPhase) {

            switch (playbackPhase) {
                case Player.STATE_ENDED:
                    this.forwarder.onEnded();
                    break;
                case Player.STATE_BUFFERING:
                    this.forwarder.onWaiting();
                    break;
                case Player.STATE_READY:
                    // READY with the flag false emits nothing; PLAYING then comes from the flag
                    // branch once the flag turns true.
                    if (playing) {
                        this.forwarder.onPlaying();
                    }
                    break;
                case Player.STATE_IDLE:
                    // Can follow a PAUSE from the flag branch in the same call: (false, IDLE)
                    // after (true, READY) emits PAUSE twice.
                    this.forwarder.onPause();
                    break;
                default:
                    break;
            }
            // Because this starts at -1, the first call with any phase counts as a change; for
            // example, a first (false, IDLE) emits PAUSE.
            currentState = playbackPhase;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onSeekProcessed() {
        // Emits SEEKED for each processed seek; this listener never emits SEEKING.
        this.forwarder.onSeeked();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        /*Skip timelines that come without a manifest*/
        if (manifest == null) {
            return;
        }

        // Only period 0 is read, and its durationUs is passed on unchanged.
        Timeline.Period period = new Timeline.Period();
        timeline.getPeriod(0, period);

        this.forwarder.onDurationChange(period.durationUs);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }
}
