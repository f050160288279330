/*
 * Models the removal of a text track from a text track list. FACTORY reads only the uid of the
 * removed track from the nested "track" object in the JSON, resolves that uid against the list it
 * is given, and dates the event from the payload. create() instead uses the REMOVETRACK type, the
 * current time and a track the caller supplies. Both paths end in the private constructor, which
 * passes everything to BaseTrackEvent.
 */
package app.player.events;

import androidx.annotation.NonNull;

import jsonwrap.JsonObjectWrapper;
import app.player.trackevent.BaseTrackEvent;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.t.d.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class RemoveTrackEventImpl extends BaseTrackEvent<RemoveTrackEvent, TextTrack> implements RemoveTrackEvent {

    public static final EventFactory<RemoveTrackEvent, b_2<com.valsafen.android.internal.t.d.d.b_2>> FACTORY = new EventFactory<RemoveTrackEvent, b_2<com.valsafen.android.internal.t.d.d.b_2>>() {
        @Override
        public RemoveTrackEvent createEvent(i jsExecutor, e_2<RemoveTrackEvent,
                b_2<com.valsafen.android.internal.t.d.d.b_2>> eventDispatcher, JSONObject event, b_2<com.valsafen.android.internal.t.d.d.b_2> textTrackList) {
            JsonObjectWrapper e = new JsonObjectWrapper(event);
            // Only "track.uid" is read, so any other track fields in the JSON are ignored. The
            // event's track always comes from the list rather than from the payload.
            int trackUid = new JsonObjectWrapper(e.getJSONObject("track")).getInt("uid");
            // The event holds whatever getMatchingTrack returns for that uid, so the result for a
            // uid the list does not contain is decided by the list, not here.
            return new RemoveTrackEventImpl(eventDispatcher, c_2.extractEventDate(event), textTrackList.getMatchingTrack(trackUid));
        }
    };

    /**
     * The local path skips any lookup: the given track and the current time are used as they are.
     */
    public static RemoveTrackEventImpl create(final TextTrack track) {
        return new RemoveTrackEventImpl(TextTrackListEventTypes.REMOVETRACK, new Date(), track);
    }

    @NonNull
    @Override
    public String toString() {
        return "texttrack.list.RemoveTrackEvent{ " + super.toString() + " }";
    }

    private RemoveTrackEventImpl(final EventType<RemoveTrackEvent> type, final Date timeStamp, final TextTrack track) {
        super(type, timeStamp, track);
    }

}
