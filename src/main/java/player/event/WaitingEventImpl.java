/*
 * Signals that the player is waiting, as an immutable event whose playback position is kept as
 * text, built by FACTORY with a timestamp from c_2.extractEventDate and the type fixed to
 * PlayerEventTypes.WAITING.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.WaitingEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class WaitingEventImpl extends PlayerEventBase<WaitingEvent> implements WaitingEvent {

    public static final p_2<WaitingEvent> FACTORY = new p_2<WaitingEvent>() {
        @Override
        public WaitingEvent createEvent(i js,
                                        e_2<WaitingEvent, b_2> dispatcher,
                                        JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            return new WaitingEventImpl(
                    c_2.extractEventDate(eventJson),
                    e.getString("currentTime")
            );
        }
    };

    /**
     * Position kept as a String, so getCurrentTime returns the text exactly as read rather than a
     * number.
     */
    private final String currentTime;

    public WaitingEventImpl(Date timestamp, String currentTime) {
        super(PlayerEventTypes.WAITING, timestamp);
        this.currentTime = currentTime;
    }

    @NonNull
    @Override
    public String getCurrentTime() {
        return currentTime;
    }
}
