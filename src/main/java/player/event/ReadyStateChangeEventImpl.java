/*
 * Records a change in the player's ready state as an immutable event holding the playback position
 * and a ReadyState enum value. FACTORY converts the JSON "readyState" integer through
 * ReadyState.from, reads "currentTime" leniently, and fixes the type to
 * PlayerEventTypes.READYSTATECHANGE.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class ReadyStateChangeEventImpl extends PlayerEventBase<ReadyStateChangeEvent> implements ReadyStateChangeEvent {

    public static final p_2<ReadyStateChangeEvent> FACTORY = new p_2<ReadyStateChangeEvent>() {
        @Override
        public ReadyStateChangeEvent createEvent(i js,
                                                 e_2<ReadyStateChangeEvent, b_2> dispatcher,
                                                 JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            return new ReadyStateChangeEventImpl(
                    c_2.extractEventDate(eventJson),
                    eventJson.optDouble("currentTime", 0),
                    ReadyState.from(e.getInt("readyState"))
            );
        }
    };

    private final double currentTime;
    private final ReadyState readyState;

    public ReadyStateChangeEventImpl(
            Date timestamp,
            double currentTime,
            ReadyState readyState
    ) {
        // The type is fixed to READYSTATECHANGE, so the factory's dispatcher is not needed.
        super(PlayerEventTypes.READYSTATECHANGE, timestamp);
        this.currentTime = currentTime;
        this.readyState = readyState;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @NonNull
    @Override
    public ReadyState getReadyState() {
        return readyState;
    }
}
