/*
 * Converts a player JSON event into an immutable play event holding the event date and the
 * playback position. The type is always PlayerEventTypes.PLAY, fixed in the constructor, so the
 * dispatcher handed to FACTORY is not used.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class PlayEventImpl extends PlayerEventBase<PlayEvent> implements PlayEvent {

    public static final p_2<PlayEvent> FACTORY = new p_2<PlayEvent>() {
        @Override
        public PlayEvent createEvent(i executor,
                                     e_2<PlayEvent, b_2> dispatcher,
                                     JSONObject eventObject,
                                     b_2 player) {

            final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

            // currentTime is read through getDouble with no fallback value, unlike the optDouble
            // default of 0.0 in PauseEventImpl.
            return new PlayEventImpl(
                c_2.extractEventDate(eventObject),
                jsonObject.getDouble("currentTime"));
        }
    };

    private final double currentTime;

    /**
     * Callers building events directly supply only the date and the position; the type cannot be
     * overridden.
     */
    public PlayEventImpl(Date timestamp, double currentTime) {
        super(PlayerEventTypes.PLAY, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
