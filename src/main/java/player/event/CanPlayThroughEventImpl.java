/*
 * Holds a can-play-through notification as an immutable value with the playback position, built by
 * FACTORY from the JSON event, with the dispatcher doubling as the EventType and the timestamp
 * supplied by c_2.extractEventDate.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayThroughEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class CanPlayThroughEventImpl extends PlayerEventBase<CanPlayThroughEvent> implements CanPlayThroughEvent {

    public static final p_2<CanPlayThroughEvent> FACTORY = new p_2<CanPlayThroughEvent>() {
        @Override
        public CanPlayThroughEvent createEvent(i js,
                                               e_2<CanPlayThroughEvent, b_2> dispatcher,
                                               JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            // Only the JSON and the dispatcher shape the result; "currentTime" goes in as a double
            // and the timestamp comes from the same JSON object.
            return new CanPlayThroughEventImpl(dispatcher, c_2.extractEventDate(eventJson), e.getDouble("currentTime"));
        }
    };

    private final double currentTime;

    /**
     * Public constructor that takes the type directly, so callers outside the factory can create
     * the event with any EventType and timestamp.
     */
    public CanPlayThroughEventImpl(EventType<CanPlayThroughEvent> type, Date timestamp, double currentTime) {
        super(type, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
