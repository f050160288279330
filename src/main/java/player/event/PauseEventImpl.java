/*
 * Builds pause events from player JSON, always tagged with the fixed PAUSE type rather than the
 * dispatcher passed to the factory. Only the date and currentTime are taken from the JSON.
 */
package player.event;

import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class PauseEventImpl extends PlayerEventBase<PauseEvent> implements PauseEvent {

    public static final p_2<PauseEvent> FACTORY = new p_2<PauseEvent>() {
        @Override
        public PauseEvent createEvent(i executor,
                                      e_2<PauseEvent, b_2> dispatcher,
                                      JSONObject eventObject,
                                      b_2 player) {

            JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

            // currentTime is read with optDouble and a default of 0.0. A missing or non-numeric
            // value therefore yields a pause at 0.0 instead of failing, whereas the play and
            // playing factories read the same key with getDouble.
            return new PauseEventImpl(
                c_2.extractEventDate(eventObject),
                eventObject.optDouble("currentTime", 0.0));
        }
    };

    private final double currentTime;


    public PauseEventImpl(Date timestamp, double currentTime) {
        super(PlayerEventTypes.PAUSE, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
