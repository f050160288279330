/*
 * Creates playing events from player JSON, keeping the event date and the numeric currentTime. The
 * constructor pins the type to PlayerEventTypes.PLAYING, so FACTORY drops the dispatcher it
 * receives and every instance reports the same type.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PlayingEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class PlayingEventImpl extends PlayerEventBase<PlayingEvent> implements PlayingEvent {

    public static final p_2<PlayingEvent> FACTORY = new p_2<PlayingEvent>() {
        @Override
        public PlayingEvent createEvent(i executor,
                                        e_2<PlayingEvent, b_2> dispatcher,
                                        JSONObject eventObject,
                                        b_2 player) {

            final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

            // Both values come from the same JSON object: the date is read from the raw object and
            // the position through the wrapper.
            return new PlayingEventImpl(
                c_2.extractEventDate(eventObject),
                jsonObject.getDouble("currentTime"));
        }
    };

    /**
     * Set once in the constructor and returned as is by getCurrentTime.
     */
    private final double currentTime;

    public PlayingEventImpl(Date timestamp, double currentTime) {
        super(PlayerEventTypes.PLAYING, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
