/*
 * Reports playback progress as an immutable event with the current time and an optional program
 * date-time. FACTORY reads "currentTime" as a double and converts "currentProgramDateTime" with
 * c_2.createDate only when that key is present. The type is fixed to PlayerEventTypes.TIMEUPDATE.
 */
package player.event;

import androidx.annotation.Nullable;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class TimeUpdateEventImpl extends PlayerEventBase<TimeUpdateEvent> implements TimeUpdateEvent {

    public static final p_2<TimeUpdateEvent> FACTORY = new p_2<TimeUpdateEvent>() {
        @Override
        public TimeUpdateEvent createEvent(i js,
                                           e_2<TimeUpdateEvent, b_2> dispatcher,
                                           JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            // The has() check makes the program date-time optional: without the key the field is
            // null, and with it the string goes through c_2.createDate.
            Date currentProgramDateTime = e.has("currentProgramDateTime")
                    ? c_2.createDate(e.getString("currentProgramDateTime"))
                    : null;
            // Unlike the program date-time, "currentTime" is read without a presence check.
            return new TimeUpdateEventImpl(
                    c_2.extractEventDate(eventJson),
                    e.getDouble("currentTime"),
                    currentProgramDateTime
            );
        }
    };

    private final double currentTime;
    @Nullable
    private final Date currentProgramDateTime;

    public TimeUpdateEventImpl(Date timestamp, double currentTime, @Nullable Date currentProgramDateTime) {
        super(PlayerEventTypes.TIMEUPDATE, timestamp);
        this.currentTime = currentTime;
        this.currentProgramDateTime = currentProgramDateTime;
    }

    @Override
    @Nullable
    public Date getCurrentProgramDateTime() {
        return currentProgramDateTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
