/*
 * Wraps a successful content-protection notification as an immutable event whose only payload is
 * the media track type string. FACTORY fills it from the JSON "mediaTrackType" key, uses the
 * dispatcher as the event type and takes the timestamp from c_2.extractEventDate.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ContentProtectionSuccessEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class ContentProtectionSuccessEventImpl extends PlayerEventBase<ContentProtectionSuccessEvent> implements ContentProtectionSuccessEvent {

    public static final p_2<ContentProtectionSuccessEvent> FACTORY = new p_2<ContentProtectionSuccessEvent>() {
        @Override
        public ContentProtectionSuccessEvent createEvent(i js,
                                                         e_2<ContentProtectionSuccessEvent, b_2> dispatcher,
                                                         JSONObject eventJson, b_2 target) {
            final JsonObjectWrapper obj = new JsonObjectWrapper(eventJson);
            // The track type string is stored as read; no other payload key of the JSON is kept.
            return new ContentProtectionSuccessEventImpl(dispatcher, c_2.extractEventDate(eventJson), obj.getString("mediaTrackType"));
        }
    };

    /**
     * Track type text as found in the event JSON; getMediaTrackType returns it unchanged.
     */
    private final String mediaTrackType;

    public ContentProtectionSuccessEventImpl(EventType<ContentProtectionSuccessEvent> type,
                                             Date timestamp,
                                             String mediaTrackType) {
        super(type, timestamp);
        this.mediaTrackType = mediaTrackType;
    }

    @Override
    @NonNull
    public String getMediaTrackType() {
        return mediaTrackType;
    }
}
