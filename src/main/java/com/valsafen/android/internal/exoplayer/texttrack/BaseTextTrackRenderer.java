/*
 * Gives every text track renderer the internal track it serves, fixed at construction.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

import com.valsafen.android.internal.player.track.texttrack.InternalTextTrack;

/**
 * Common functionality for the {@link TextTrackRendererInterface}.
 */
public abstract class BaseTextTrackRenderer implements TextTrackRendererInterface {

    /**
     * TtmlCueRenderer reads the mode, type and event dispatcher from this track.
     */
    protected final InternalTextTrack track;

    public BaseTextTrackRenderer(InternalTextTrack track) {
        this.track = track;
    }
}
