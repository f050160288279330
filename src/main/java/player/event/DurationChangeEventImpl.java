/*
 * Wraps a duration change as an immutable event holding the new duration as a boxed Double, built
 * by FACTORY from the JSON, with the dispatcher as its type and a timestamp from
 * c_2.extractEventDate.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DurationChangeEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class DurationChangeEventImpl extends PlayerEventBase<DurationChangeEvent> implements DurationChangeEvent {

    public static final p_2<DurationChangeEvent> FACTORY = new p_2<DurationChangeEvent>() {
        @Override
        public DurationChangeEvent createEvent(i js,
                                               e_2<DurationChangeEvent, b_2> dispatcher,
                                               JSONObject eventJson, b_2 target) {
            final JsonObjectWrapper obj = new JsonObjectWrapper(eventJson);
            // The duration is read with JSONObject.optDouble, which gives NaN when "duration" is
            // missing or not numeric. For example, {} yields NaN and {"duration":42.5} yields
            // 42.5, so the stored Double is never null.
            return new DurationChangeEventImpl(
                    dispatcher,
                    c_2.extractEventDate(eventJson),
                    eventJson.optDouble("duration")
            );
        }
    };

    private final Double duration;

    public DurationChangeEventImpl(EventType<DurationChangeEvent> type, Date timestamp, Double duration) {
        super(type, timestamp);
        this.duration = duration;
    }

    @Override
    @NonNull
    public Double getDuration() {
        return duration;
    }

}
