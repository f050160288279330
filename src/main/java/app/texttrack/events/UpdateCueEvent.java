/*
 * Represents a text track cue being updated, carrying an event type, a timestamp and the cue.
 * FACTORY builds one from a JSON payload, with the timestamp returned by c_2.extractEventDate.
 * create stamps the current time and fixes the type to UPDATE. The private constructor limits
 * construction to these two routes, and the base class stores the cue.
 */
package app.texttrack.events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.UpdateEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.texttrack.cue.d_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class UpdateCueEvent extends TextTrackCueEventBase<UpdateEvent> implements UpdateEvent {

    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrackcue_UpdateEvent_processor";

    public static final EventFactory<UpdateEvent, d_2> FACTORY =
            new EventFactory<UpdateEvent, d_2>() {
                @Override
                public UpdateEvent createEvent(
                        final i executor,
                        final e_2<UpdateEvent, d_2> eventType,
                        final JSONObject json,
                        final d_2 cue) {
                    // The type comes from the caller rather than being fixed to UPDATE, and the
                    // date is read from json rather than the clock.
                    return new UpdateCueEvent(eventType, c_2.extractEventDate(json), cue);
                }

            };

    /**
     * Creates an <code>UpdateEvent</code> object.
     *
     * @param cue the cue that's being updated.
     * @return The update event.
     */
    public static UpdateCueEvent create(TextTrackCue cue) {
        return new UpdateCueEvent(TextTrackCueEventTypes.UPDATE, new Date(), cue);
    }

    /**
     * Passes everything to the base class, which keeps the cue and hands it back through getCue.
     */
    private UpdateCueEvent(EventType<UpdateEvent> type, Date date, TextTrackCue cue) {
        super(type, date, cue);
    }

}
