/*
 * Models the video track-list change event. It is built either from a JSON payload through FACTORY
 * or locally through create, with the TRACKLISTCHANGE type and the current time. Both paths reach
 * the private constructor, which hands type, date and track to BaseTrackEvent.
 */
package app.valsafen.tracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.TrackListChangeEvent;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.t.d.b_2;
import com.valsafen.android.internal.t.d.c.c_2;
import com.valsafen.android.internal.util.d_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

import trackevents.BaseTrackEvent;

public class TrackListChangeEventImpl extends BaseTrackEvent<TrackListChangeEvent, MediaTrack<VideoQuality>> implements TrackListChangeEvent {
    /**
     * Holds the name of a JavaScript processor function as a public constant.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";
    public static final EventFactory<TrackListChangeEvent, b_2<c_2<VideoQuality>>> FACTORY = new EventFactory<TrackListChangeEvent, b_2<c_2<VideoQuality>>>() {
        @Override
        public TrackListChangeEvent createEvent(i javaScriptExecutor, e_2<TrackListChangeEvent, b_2<c_2<VideoQuality>>> eventDispatcher, JSONObject jSONObject, b_2<c_2<VideoQuality>> internalTextTrackList) {
            // Unlike the remove factory, this reads the uid with extractLiteEventTrackUid rather
            // than from a nested track object, then resolves it against tracks the list already
            // holds. The date comes from the payload.
            return new TrackListChangeEventImpl(eventDispatcher, com.valsafen.android.internal.util.c_2.extractEventDate(jSONObject), internalTextTrackList.getMatchingTrack(d_2.extractLiteEventTrackUid(jSONObject)));
        }
    };

    public static TrackListChangeEventImpl create(MediaTrack<VideoQuality> mediaTrack) {
        return new TrackListChangeEventImpl(VideoTrackListEventTypes.TRACKLISTCHANGE, new Date(), mediaTrack);
    }

    @Override
    public String toString() {
        return "video.list.TrackListChangeEvent{ " + super.toString() + " }";
    }

    private TrackListChangeEventImpl(EventType<TrackListChangeEvent> eventType, Date date, MediaTrack<VideoQuality> mediaTrack) {
        super(eventType, date, mediaTrack);
    }
}
