/*
 * Marks the end of a seek as an immutable event holding the playback position, built by FACTORY
 * with a timestamp from c_2.extractEventDate and the type fixed to PlayerEventTypes.SEEKED.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;

import java.util.Date;

import org.json.JSONObject;

public class SeekedEventImpl extends PlayerEventBase<SeekedEvent> implements SeekedEvent {

    public static final p_2<SeekedEvent> FACTORY = new p_2<SeekedEvent>() {
        @Override
        public SeekedEvent createEvent(i js,
                                       e_2<SeekedEvent, b_2> dispatcher,
                                       JSONObject eventJson, b_2 player) {
            // optDouble with a fallback of 0 replaces the wrapper: a missing or non-numeric
            // "currentTime" gives 0.0, while 12.5 stays 12.5.
            return new SeekedEventImpl(c_2.extractEventDate(eventJson), eventJson.optDouble("currentTime", 0));
        }
    };

    private final double currentTime;

    public SeekedEventImpl(Date timestamp, double currentTime) {
        // The type is fixed, so the dispatcher given to the factory is not used as the type.
        super(PlayerEventTypes.SEEKED, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
