/*
 * Shared base for the cue events: it passes the type and timestamp to its parent event class and
 * keeps the cue.
 */
package app.texttrack.events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

import java.util.Date;

public abstract class TextTrackCueEventBase<E extends TextTrackCueEvent<E>>
        extends com.valsafen.android.internal.event.c_2<E>
        implements TextTrackCueEvent<E> {

    private final TextTrackCue cue;

    /**
     * Package-private, so only classes in this package can call it; the cue is stored as given,
     * with no null check.
     */
    TextTrackCueEventBase(final EventType<E> type, final Date timeStamp, final TextTrackCue cue) {
        super(type, timeStamp);
        this.cue = cue;
    }

    @Override
    public TextTrackCue getCue() {
        return cue;
    }

}
