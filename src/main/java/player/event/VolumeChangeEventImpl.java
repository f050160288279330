/*
 * Reports a volume change as an immutable event holding the playback position and the new volume,
 * both read from the JSON as doubles by FACTORY, with the timestamp from c_2.extractEventDate and
 * the type fixed to PlayerEventTypes.VOLUMECHANGE.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class VolumeChangeEventImpl extends PlayerEventBase<VolumeChangeEvent> implements VolumeChangeEvent {

    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_volumeChangedEvent_processor";
    public static final p_2<VolumeChangeEvent> FACTORY = new p_2<VolumeChangeEvent>() {
        @Override
        public VolumeChangeEvent createEvent(i js,
                                             e_2<VolumeChangeEvent, b_2> dispatcher,
                                             JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            // "currentTime" comes before "volume" here to match the constructor's parameter order;
            // swapping them would silently exchange the two values.
            return new VolumeChangeEventImpl(
                    c_2.extractEventDate(eventJson),
                    e.getDouble("currentTime"),
                    e.getDouble("volume")
            );
        }
    };

    private final double currentTime;
    /**
     * Volume as read from the JSON; no range is enforced, so any double passes through.
     */
    private final double volume;

    public VolumeChangeEventImpl(Date timestamp, double currentTime, double volume) {
        // The type is fixed to VOLUMECHANGE, so the dispatcher is not passed in.
        super(PlayerEventTypes.VOLUMECHANGE, timestamp);
        this.currentTime = currentTime;
        this.volume = volume;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public double getVolume() {
        return volume;
    }

}
