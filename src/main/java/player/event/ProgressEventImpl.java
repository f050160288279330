/*
 * Produces progress events carrying the playback position from player JSON. FACTORY wraps the
 * JSONObject, reads the date and a numeric currentTime, and passes the dispatcher through as the
 * event type. The type is therefore whatever object invoked the factory, rather than a fixed
 * constant as in PlayEventImpl.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ProgressEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class ProgressEventImpl extends PlayerEventBase<ProgressEvent> implements ProgressEvent {

    public static final p_2<ProgressEvent> FACTORY = new p_2<ProgressEvent>() {
        @Override
        public ProgressEvent createEvent(i executor,
                                         e_2<ProgressEvent, b_2> dispatcher,
                                         JSONObject eventObject,
                                         b_2 player) {

            final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);
            return new ProgressEventImpl(
                dispatcher,
                c_2.extractEventDate(eventObject),
                jsonObject.getDouble("currentTime"));
        }
    };

    /**
     * No conversion or range check is applied; the double is kept exactly as read, with no
     * rounding.
     */
    private final double currentTime;

    public ProgressEventImpl(EventType<ProgressEvent> type, Date date, double currentTime) {
        super(type, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
