/*
 * Models the addition of a text track to a text track list. FACTORY builds the event from a JSON
 * event object: it wraps the JSON, creates a fresh text track object from it, and stamps the event
 * with the date read from the payload. create() builds the event locally with the ADDTRACK type,
 * the current time and a track the caller supplies. Both paths end in the private constructor,
 * which hands type, timestamp and track to BaseTrackEvent.
 */
package app.player.events;

import androidx.annotation.NonNull;

import jsonwrap.JsonObjectWrapper;
import app.player.texttrack.TextTrackList;
import app.player.trackevent.BaseTrackEvent;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.t.d.b_2;
import com.valsafen.android.internal.t.d.d.a_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class AddTrackEventImpl extends BaseTrackEvent<AddTrackEvent, TextTrack> implements AddTrackEvent {

    public static final EventFactory<AddTrackEvent, b_2<com.valsafen.android.internal.t.d.d.b_2>> FACTORY = new EventFactory<AddTrackEvent, b_2<com.valsafen.android.internal.t.d.d.b_2>>() {
        @Override
        public AddTrackEvent createEvent(i jsExecutor, e_2<AddTrackEvent, b_2<com.valsafen.android.internal.t.d.d.b_2>> eventDispatcher, JSONObject event, b_2<com.valsafen.android.internal.t.d.d.b_2> textTrackList) {
            JsonObjectWrapper e = new JsonObjectWrapper(event);
            // The track is built from the event JSON instead of being looked up in the list. The
            // cast requires the passed list to be a TextTrackList, or a ClassCastException is
            // thrown before any event exists.
            com.valsafen.android.internal.t.d.d.b_2 textTrack = a_2.createTextTrack(jsExecutor, ((TextTrackList) textTrackList).getPlayerEventDispatcher(), textTrackList, e);
            // The timestamp comes from the event payload, not from the device clock, and the
            // dispatcher argument fills the constructor's event-type slot.
            return new AddTrackEventImpl(eventDispatcher, c_2.extractEventDate(event), textTrack);
        }
    };

    /**
     * The local path uses the current time and takes the track exactly as given, with no list or
     * JSON involved.
     */
    public static AddTrackEventImpl create(final TextTrack track) {
        return new AddTrackEventImpl(TextTrackListEventTypes.ADDTRACK, new Date(), track);
    }

    @NonNull
    @Override
    public String toString() {
        // Wraps the base class text in a tag naming the event kind, which keeps log lines from the
        // three track-list events distinct.
        return "texttrack.list.AddTrackEvent{ " + super.toString() + " }";
    }

    private AddTrackEventImpl(final EventType<AddTrackEvent> type, final Date timeStamp, final TextTrack track) {
        super(type, timeStamp, track);
    }

}
