/*
 * Models the video track-list event for a removed track. It is created either from a JSON payload
 * through FACTORY or locally through create, with the REMOVETRACK type and the current time. Both
 * paths reach the private constructor, which hands type, date and track to BaseTrackEvent.
 */
package app.valsafen.tracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.t.d.b_2;
import com.valsafen.android.internal.t.d.c.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import jsonwrap.JsonObjectWrapper;

import org.json.JSONObject;

import trackevents.BaseTrackEvent;

public class RemoveTrackEventImpl extends BaseTrackEvent<RemoveTrackEvent, MediaTrack<VideoQuality>> implements RemoveTrackEvent {

    public static final EventFactory<RemoveTrackEvent, b_2<c_2<VideoQuality>>> FACTORY = new EventFactory<RemoveTrackEvent, b_2<c_2<VideoQuality>>>() {
        @Override
        public RemoveTrackEvent createEvent(i javaScriptExecutor, e_2<RemoveTrackEvent, b_2<c_2<VideoQuality>>> eventDispatcher, JSONObject jSONObject, b_2<c_2<VideoQuality>> internalTextTrackList) {
            JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(jSONObject);
            // Reads the int uid from the nested track object and resolves it against tracks the
            // list already holds. For example, a payload whose track object has uid 7 yields the
            // list's track with uid 7.
            c_2<VideoQuality> matchingTrack = internalTextTrackList.getMatchingTrack(new JsonObjectWrapper(jsonObjectWrapper.getJSONObject("track")).getInt("uid"));
            // The event date comes from the raw payload, not from the clock as in create.
            return new RemoveTrackEventImpl(eventDispatcher, com.valsafen.android.internal.util.c_2.extractEventDate(jSONObject), matchingTrack);
        }
    };

    public static RemoveTrackEventImpl create(MediaTrack<VideoQuality> mediaTrack) {
        return new RemoveTrackEventImpl(VideoTrackListEventTypes.REMOVETRACK, new Date(), mediaTrack);
    }

    @Override
    public String toString() {
        return "video.list.RemoveTrackEvent{ " + super.toString() + " }";
    }

    private RemoveTrackEventImpl(EventType<RemoveTrackEvent> eventType, Date date, MediaTrack<VideoQuality> mediaTrack) {
        super(eventType, date, mediaTrack);
    }
}
