/*
 * Reports a change in video dimensions as an immutable event holding the playback position, width
 * and height. FACTORY reads "currentTime" as a double and "width" and "height" as ints, takes the
 * timestamp from c_2.extractEventDate and fixes the type to PlayerEventTypes.RESIZE.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ResizeEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class ResizeEventImpl extends PlayerEventBase<ResizeEvent> implements ResizeEvent {

    public static final p_2<ResizeEvent> FACTORY = new p_2<ResizeEvent>() {
        @Override
        public ResizeEvent createEvent(i js,
                                       e_2<ResizeEvent, b_2> dispatcher,
                                       JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            // The JSON keys map to constructor parameters in the order currentTime, width, height,
            // and the height key comes last.
            return new ResizeEventImpl(
                    c_2.extractEventDate(eventJson),
                    e.getDouble("currentTime"),
                    e.getInt("width"),
                    e.getInt("height")
            );
        }
    };

    private final double currentTime;
    /**
     * Dimensions are stored exactly as read; no range check is made, so zero or negative values
     * pass through.
     */
    private final int width, height;

    public ResizeEventImpl(Date timestamp, double currentTime, int width, int height) {
        super(PlayerEventTypes.RESIZE, timestamp);
        this.currentTime = currentTime;
        this.width = width;
        this.height = height;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
