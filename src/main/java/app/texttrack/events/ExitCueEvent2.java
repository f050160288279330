/*
 * Represents a text track cue leaving the active cues, carrying an event type, a timestamp and the
 * cue. FACTORY builds one from a JSON payload, with the timestamp returned by
 * c_2.extractEventDate. create stamps the current time and fixes the type to EXIT. The private
 * constructor limits construction to these two routes.
 */
package app.texttrack.events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.ExitEvent;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.texttrack.cue.d_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class ExitCueEvent2 extends TextTrackCueEventBase<ExitEvent> implements ExitEvent {

    public static final EventFactory<ExitEvent, d_2> FACTORY =
            new EventFactory<ExitEvent, d_2>() {
                @Override
                public ExitEvent createEvent(
                        final i executor,
                        final e_2<ExitEvent, d_2> eventType,
                        final JSONObject json,
                        final d_2 cue) {
                    // The type comes from the caller rather than being fixed to EXIT, and the date
                    // is read from json rather than the clock.
                    return new ExitCueEvent2(eventType, c_2.extractEventDate(json), cue);
                }

            };

    /**
     * Creates an <code>ExitEvent</code> object.
     *
     * @param cue the cue exiting the active cues.
     * @return The exit event.
     */
    public static ExitCueEvent2 create(TextTrackCue cue) {
        return new ExitCueEvent2(TextTrackCueEventTypes.EXIT, new Date(), cue);
    }

    /**
     * Passes everything to the base class, which keeps the cue.
     */
    private ExitCueEvent2(EventType<ExitEvent> type, Date date, TextTrackCue cue) {
        super(type, date, cue);
    }

}
