/*
 * Represents a text track cue entering the active cues, carrying an event type, a timestamp and
 * the cue. It can be built in two ways. FACTORY builds one from a JSON payload, with the timestamp
 * returned by c_2.extractEventDate. create stamps the current time and fixes the type to ENTER.
 * The private constructor limits construction to these two routes.
 */
package app.texttrack.events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.EnterEvent;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.texttrack.cue.d_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class EnterCueEvent2 extends TextTrackCueEventBase<EnterEvent> implements EnterEvent{

    public static final EventFactory<EnterEvent, d_2> FACTORY =
            new EventFactory<EnterEvent, d_2>() {
                @Override
                public EnterEvent createEvent(
                        final i executor,
                        final e_2<EnterEvent, d_2> eventType,
                        final JSONObject json,
                        final d_2 cue) {
                    // The type comes from the caller rather than being fixed to ENTER, and the
                    // date is read from json rather than the clock.
                    return new EnterCueEvent2(eventType, c_2.extractEventDate(json), cue);
                }

            };

    /**
     * Creates an <code>EnterEvent</code> object.
     *
     * @param cue the cue entering the active cues.
     * @return The enter event.
     */
    public static EnterCueEvent2 create(TextTrackCue cue) {
        return new EnterCueEvent2(TextTrackCueEventTypes.ENTER, new Date(), cue);
    }

    /**
     * Passes everything to the base class, which keeps the cue.
     */
    private EnterCueEvent2(EventType<EnterEvent> type, Date date, TextTrackCue cue) {
        super(type, date, cue);
    }
}
