/*
 * Creates the player's destroy event, which carries only its type and a timestamp. Unlike its
 * siblings, the timestamp is the device clock when FACTORY runs rather than a value from the JSON,
 * and the private constructor leaves FACTORY as the only way to create one.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;

import java.util.Date;

import org.json.JSONObject;

public class DestroyEventImpl extends PlayerEventBase<DestroyEvent> implements DestroyEvent {

    public static final p_2<DestroyEvent> FACTORY = new p_2<DestroyEvent>() {
        @Override
        public DestroyEvent createEvent(i js,
                                        e_2<DestroyEvent, b_2> dispatcher,
                                        JSONObject eventJson, b_2 target) {
            // The event JSON is ignored; new Date() stamps the event at creation time.
            return new DestroyEventImpl(dispatcher, new Date());
        }
    };

    private DestroyEventImpl(EventType<DestroyEvent> type, Date timestamp) {
        super(type, timestamp);
    }
}
