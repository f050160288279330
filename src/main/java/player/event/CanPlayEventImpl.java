/*
 * Holds a can-play notification as an immutable value carrying the playback position, built by the
 * static FACTORY from a raw JSON event, with the dispatcher argument reused as the event type and
 * the timestamp taken from c_2.extractEventDate.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class CanPlayEventImpl extends PlayerEventBase<CanPlayEvent> implements CanPlayEvent {

    public static final p_2<CanPlayEvent> FACTORY = new p_2<CanPlayEvent>() {
        @Override
        public CanPlayEvent createEvent(i js,
                                        e_2<CanPlayEvent, b_2> dispatcher,
                                        JSONObject eventJson, b_2 target) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            // The "currentTime" key is read as a double through the wrapper, and the same JSON
            // object is handed to c_2.extractEventDate for the timestamp.
            return new CanPlayEventImpl(dispatcher, c_2.extractEventDate(eventJson), e.getDouble("currentTime"));
        }
    };

    /**
     * Playback position captured when the event was built; it is final, so it never changes
     * afterwards.
     */
    private final double currentTime;

    public CanPlayEventImpl(EventType<CanPlayEvent> type, Date timestamp, double currentTime) {
        super(type, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
