/*
 * Represents the end of playback as an immutable event with the final playback position, built by
 * FACTORY from the JSON "currentTime" and the timestamp from c_2.extractEventDate.
 */
package player.event;

import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class EndedEventImpl extends PlayerEventBase<EndedEvent> implements EndedEvent {

    public static final p_2<EndedEvent> FACTORY = new p_2<EndedEvent>() {
        @Override
        public EndedEvent createEvent(i js,
                                      e_2<EndedEvent, b_2> dispatcher,
                                      JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            // The dispatcher is not passed on, because the constructor fixes the type itself.
            return new EndedEventImpl(c_2.extractEventDate(eventJson), e.getDouble("currentTime"));
        }
    };

    private final double currentTime;

    public EndedEventImpl(Date timestamp, double currentTime) {
        // The type is always PlayerEventTypes.ENDED, whatever dispatcher the factory was given.
        super(PlayerEventTypes.ENDED, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
