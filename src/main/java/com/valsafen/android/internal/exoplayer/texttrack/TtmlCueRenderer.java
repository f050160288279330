/*
 * Shows the active cues of one TTML track in a SubtitleView that other renderers may share. While
 * the track mode is SHOWING it listens for enter and exit cue events, converts each entering cue
 * to an ExoPlayer Cue, keeps it in a map keyed by the original cue, and pushes the map's current
 * values to the view after every change. Leaving SHOWING calls destroy, which clears the view and
 * unsubscribes, and a later return to SHOWING subscribes again.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.track.texttrack.EnterCueEvent;
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventDispatcher2;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.player.track.texttrack.InternalTextTrack;
import com.valsafen.android.internal.texttrack.cue.SubtitleCue;
import com.valsafen.exoplayer2.text.Cue;
import com.valsafen.exoplayer2.ui.SubtitleView;
import jsonwrap.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of {@link TextTrackRendererInterface} for TTML subtitle tracks.
 */
public class TtmlCueRenderer extends BaseTextTrackRenderer {

    private static final String TAG = "NativeTextTrackRenderer";
    private final SubtitleView textOutput;
    /**
     * The key is the track's cue and the value its converted form, so an exit event can drop
     * exactly the cue that its enter event added.
     */
    private Map<SubtitleCue, Cue> renderedCues = new HashMap<>();

    private final EventProcessor<EnterCueEvent> enterCueEventEventProcessor = new EventProcessor<EnterCueEvent>() {
        @Override
        public void handle(EnterCueEvent event, JsonObjectWrapper json) {
            SubtitleCue cue = null;
            TextTrackCue tmpCue = event.getCue();
            // A cue that is not a SubtitleCue makes the cast throw and leaves cue null, while a
            // null cue casts without error and is also null, so both are ignored.
            try {
                cue = (SubtitleCue) tmpCue;
            } catch (ClassCastException e) {
                // Do nothing
            }
            if (cue == null) {
                return;
            }

            // Conversion uses the view's current width, and a null result means the cue is never
            // stored, so its later exit event removes nothing.
            Cue exoPlayerCue = cue.toExoCue(textOutput.getWidth());
            if (exoPlayerCue == null) {
                return;
            }

            renderedCues.put(cue, exoPlayerCue);
            // onCues replaces everything the view shows, so cues from other renderers on the same
            // view are not kept.
            textOutput.onCues(snapshotCues());
        }
    };
    private final EventProcessor<ExitCueEvent> exitCueEventEventProcessor = new EventProcessor<ExitCueEvent>() {
        @Override
        public void handle(ExitCueEvent event, JsonObjectWrapper json) {
            SubtitleCue cue = null;
            TextTrackCue tmpCue = event.getCue();
            try {
                cue = (SubtitleCue) tmpCue;
            } catch (ClassCastException e) {
                // Do nothing
            }
            if (cue == null) {
                return;
            }

            renderedCues.remove(cue);
            textOutput.onCues(snapshotCues());
        }
    };

    public TtmlCueRenderer(InternalTextTrack track, @NonNull SubtitleView textOutput) {
        super(track);
        this.textOutput = textOutput;
    }

    @Override
    public void destroy() {
        // Clears the whole shared view, not only this track's cues, before dropping the local map.
        textOutput.onCues(null);
        renderedCues.clear();

        final EventDispatcher2 nativeEventDispatcher = track.getPlayerEventDispatcher();
        nativeEventDispatcher.removeEventProcessor(track, TextTrackEventTypes.ENTERCUE, enterCueEventEventProcessor);
        nativeEventDispatcher.removeEventProcessor(track, TextTrackEventTypes.EXITCUE, exitCueEventEventProcessor);
    }

    @Override
    public void handleTrackModeChange() {
        // Guards against non-TTML tracks even though the manager only creates this renderer for
        // TTML.
        if (track.getType() != TextTrackType.TTML) {
            return;
        }

        if (track.getMode() == TextTrackMode.SHOWING) {
            final EventDispatcher2 nativeEventDispatcher = track.getPlayerEventDispatcher();
            nativeEventDispatcher.addEventProcessor(track, TextTrackEventTypes.ENTERCUE, enterCueEventEventProcessor);
            nativeEventDispatcher.addEventProcessor(track, TextTrackEventTypes.EXITCUE, exitCueEventEventProcessor);
        } else {
            destroy();
        }
    }

    /**
     * Copies the values into a new list so the view never holds the live map values, and since
     * HashMap has no fixed order, the order of the cues is not defined.
     */
    private ArrayList<Cue> snapshotCues() {
        return new ArrayList<>(renderedCues.values());
    }
}
