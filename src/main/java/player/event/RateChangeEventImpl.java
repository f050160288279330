/*
 * Turns a player rate-change JSON event into an immutable event holding the playback position and
 * the playbackRate value. The type is fixed to PlayerEventTypes.RATECHANGE in the constructor, so
 * FACTORY ignores the dispatcher and reads only the date and two numeric fields.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class RateChangeEventImpl extends PlayerEventBase<RateChangeEvent> implements RateChangeEvent {

    public static final p_2<RateChangeEvent> FACTORY = new p_2<RateChangeEvent>() {
        @Override
        public RateChangeEvent createEvent(i executor,
                                           e_2<RateChangeEvent, b_2> dispatcher,
                                           JSONObject eventObject,
                                           b_2 player) {

            final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

            // currentTime and playbackRate are both doubles, so passing them in the wrong order
            // would compile and swap the getters' values; the constructor expects the position
            // first.
            return new RateChangeEventImpl(
                c_2.extractEventDate(eventObject),
                jsonObject.getDouble("currentTime"),
                jsonObject.getDouble("playbackRate"));
        }
    };

    private final double currentTime;
    /**
     * Stored as read; for example, a JSON playbackRate of 1.5 is returned by getPlaybackRate as
     * 1.5, with no clamping.
     */
    private final double playbackRate;

    public RateChangeEventImpl(Date timestamp, double currentTime, double playbackRate) {
        super(PlayerEventTypes.RATECHANGE, timestamp);
        this.currentTime=currentTime;
        this.playbackRate = playbackRate;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public double getPlaybackRate() { return playbackRate; }
}
