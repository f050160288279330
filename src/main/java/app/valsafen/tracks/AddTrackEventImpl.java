/*
 * Models the video track-list event for an added track, built either from a JSON payload through
 * FACTORY or locally through create. Both paths end in the private constructor, which hands type,
 * date and track to BaseTrackEvent. toString wraps the base text in the event's qualified name.
 */
package app.valsafen.tracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.AddTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.t.d.b_2;
import com.valsafen.android.internal.t.d.c.c_2;
import com.valsafen.android.internal.t.d.c.d_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import jsonwrap.JsonObjectWrapper;

import org.json.JSONObject;

import trackevents.BaseTrackEvent;

public class AddTrackEventImpl extends BaseTrackEvent<AddTrackEvent, MediaTrack<VideoQuality>> implements AddTrackEvent {

    /**
     * Builds the event from a payload. The wrapped JSON, the list, the list's player event
     * dispatcher and the executor go to createVideoTrack, which produces the track. The date comes
     * from extractEventDate on the raw JSON. Unlike the remove and change factories, this one does
     * no uid lookup in the list.
     */
    public static final EventFactory<AddTrackEvent, b_2<c_2<VideoQuality>>> FACTORY = new EventFactory<AddTrackEvent, b_2<c_2<VideoQuality>>>() {
        @Override
        public AddTrackEvent createEvent(i javaScriptExecutor, e_2<AddTrackEvent, b_2<c_2<VideoQuality>>> eventDispatcher, JSONObject jSONObject, b_2<c_2<VideoQuality>> internalTextTrackList) {
            JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(jSONObject);
            com.valsafen.android.internal.t.d.c.e_2 videoTrackFactory = d_2.createVideoTrack(javaScriptExecutor, internalTextTrackList.getPlayerEventDispatcher(), internalTextTrackList, jsonObjectWrapper);
            return new AddTrackEventImpl(eventDispatcher, com.valsafen.android.internal.util.c_2.extractEventDate(jSONObject), videoTrackFactory);
        }
    };

    /**
     * Dates the event at the moment of the call and fixes the type to ADDTRACK.
     */
    public static AddTrackEventImpl create(MediaTrack<VideoQuality> mediaTrack) {
        return new AddTrackEventImpl(VideoTrackListEventTypes.ADDTRACK, new Date(), mediaTrack);
    }

    @Override
    public String toString() {
        return "video.list.AddTrackEvent{ " + super.toString() + " }";
    }

    private AddTrackEventImpl(EventType<AddTrackEvent> eventType, Date date, MediaTrack<VideoQuality> mediaTrack) {
        super(eventType, date, mediaTrack);
    }
}
