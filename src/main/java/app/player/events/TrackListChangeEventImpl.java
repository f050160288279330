/*
 * Models a change to a text track list that concerns a single track. FACTORY takes the track uid
 * from the raw event JSON, looks up the matching track in the list, and dates the event from the
 * payload. create() builds the same event type locally from a given track and the current time.
 * JS_PROCESSOR_FUNC holds the name string of the processor function for this event kind. Both
 * creation paths end in the private constructor and BaseTrackEvent.
 */
package app.player.events;

import androidx.annotation.NonNull;

import app.player.trackevent.BaseTrackEvent;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.t.d.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.d_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class TrackListChangeEventImpl extends BaseTrackEvent<TrackListChangeEvent, TextTrack> implements TrackListChangeEvent {

    /** The name of the JS-side processor for text track list change events. */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_list_ChangeEvent_processor";

    public static final EventFactory<TrackListChangeEvent,
            b_2<com.valsafen.android.internal.t.d.d.b_2>> FACTORY =
            new EventFactory<TrackListChangeEvent,
                    b_2<com.valsafen.android.internal.t.d.d.b_2>>() {
                @Override
                public TrackListChangeEvent createEvent(final i jsExecutor,
                                                        final e_2<TrackListChangeEvent,
                                                                b_2<com.valsafen.android.internal.t.d.d.b_2>> eventDispatcher, final JSONObject event,
                                                        final b_2<com.valsafen.android.internal.t.d.d.b_2> trackList) {
                    // The uid is pulled from the raw JSONObject by a helper, not through
                    // JsonObjectWrapper as in the removal event. The list lookup decides which
                    // track, if any, the event refers to.
                    final com.valsafen.android.internal.t.d.d.b_2 matchingTrack = trackList.getMatchingTrack(d_2.extractLiteEventTrackUid(event));
                    // The event time comes from the payload, so two events built from the same
                    // JSON carry the same timestamp.
                    return new TrackListChangeEventImpl(eventDispatcher, c_2.extractEventDate(event), matchingTrack);
                }
            };

    /**
     * The local path uses the TRACKLISTCHANGE type and the current time, with the caller's track
     * stored unchanged.
     */
    public static TrackListChangeEventImpl create(final TextTrack track) {
        return new TrackListChangeEventImpl(TextTrackListEventTypes.TRACKLISTCHANGE, new Date(), track);
    }

    @NonNull
    @Override
    public String toString() {
        return "texttrack.list.TrackListChangeEvent{ " + super.toString() + " }";
    }

    /**
     * Private, so FACTORY and create() are the only ways to build this event, and each fixes both
     * the type and the timestamp source.
     */
    private TrackListChangeEventImpl(final EventType<TrackListChangeEvent> type, final Date timeStamp,
                                     final TextTrack track) {
        super(type, timeStamp, track);
    }

}
