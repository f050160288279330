/*
 * Produces loaded-metadata events from player JSON. FACTORY reads the event date and a numeric
 * currentTime, then wraps them into an immutable instance with the dispatcher as the event type.
 * The instance exposes the position through getCurrentTime and inherits type and timestamp
 * handling from PlayerEventBase.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedMetadataEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class LoadedMetadataEventImpl extends PlayerEventBase<LoadedMetadataEvent> implements LoadedMetadataEvent {

    public static final p_2<LoadedMetadataEvent> FACTORY =
        new p_2<LoadedMetadataEvent>() {
            @Override
            public LoadedMetadataEvent createEvent(i executor,
                                                   e_2<LoadedMetadataEvent, b_2> dispatcher,
                                                   JSONObject eventObject,
                                                   b_2 player) {

                final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

                // currentTime is read with getDouble, so the value arrives as a double, while the
                // LoadedDataEventImpl factory reads the same key as a string.
                return new LoadedMetadataEventImpl(
                    dispatcher,
                    c_2.extractEventDate(eventObject),
                    jsonObject.getDouble("currentTime"));
            }
        };

    /**
     * Fixed at construction; the event never changes after it is built.
     */
    private final double currentTime;

    public LoadedMetadataEventImpl(EventType<LoadedMetadataEvent> type, Date date, double currentTime) {
        super(type, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
