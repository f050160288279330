/*
 * Signals a source change as an event with no payload beyond its type and timestamp, where FACTORY
 * passes the dispatcher as the type and reads the timestamp from the JSON through
 * c_2.extractEventDate.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;

import java.util.Date;

import org.json.JSONObject;

public class SourceChangeEventImpl extends PlayerEventBase<SourceChangeEvent> implements SourceChangeEvent {

    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_SourceChangeEvent_processor";
    public static final p_2<SourceChangeEvent> FACTORY = new p_2<SourceChangeEvent>() {
        @Override
        public SourceChangeEvent createEvent(i js,
                                             e_2<SourceChangeEvent, b_2> dispatcher,
                                             JSONObject eventJson, b_2 target) {
            // No other key of the JSON is read; the event carries only what the base class stores.
            return new SourceChangeEventImpl(dispatcher, c_2.extractEventDate(eventJson));
        }
    };

    /**
     * Public, so the event can also be built directly with any EventType and timestamp.
     */
    public SourceChangeEventImpl(EventType<SourceChangeEvent> type, Date timestamp) {
        super(type, timestamp);
    }

}
