/*
 * Marks the start of a seek as an immutable event holding the playback position, built by FACTORY
 * with a timestamp from c_2.extractEventDate and the type fixed to PlayerEventTypes.SEEKING.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;

import java.util.Date;

import org.json.JSONObject;

public class SeekingEventImpl extends PlayerEventBase<SeekingEvent> implements SeekingEvent {

    public static final p_2<SeekingEvent> FACTORY = new p_2<SeekingEvent>() {
        @Override
        public SeekingEvent createEvent(i js,
                                        e_2<SeekingEvent, b_2> dispatcher,
                                        JSONObject eventJson, b_2 player) {
            // A missing or non-numeric "currentTime" becomes 0.0 through optDouble's fallback, so
            // the factory does not fail on that key.
            return new SeekingEventImpl(c_2.extractEventDate(eventJson), eventJson.optDouble("currentTime", 0));
        }
    };

    private final double currentTime;

    public SeekingEventImpl(Date timestamp, double currentTime) {
        // The type is fixed here rather than taken from the dispatcher.
        super(PlayerEventTypes.SEEKING, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
