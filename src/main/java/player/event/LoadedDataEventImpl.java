/*
 * Builds load-data events from player JSON, keeping the event date and the playback position
 * reported at that moment. FACTORY wraps the incoming JSONObject once. It reads the date from the
 * raw object and currentTime through the wrapper, then hands both to the constructor with the
 * dispatcher as the event type.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedDataEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class LoadedDataEventImpl extends PlayerEventBase<LoadedDataEvent> implements LoadedDataEvent {

    public static final p_2<LoadedDataEvent> FACTORY =
        new p_2<LoadedDataEvent>() {
            @Override
            public LoadedDataEvent createEvent(i executor,
                                               e_2<LoadedDataEvent, b_2> dispatcher,
                                               JSONObject eventObject,
                                               b_2 player) {

                final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

                return new LoadedDataEventImpl(
                    dispatcher,
                    c_2.extractEventDate(eventObject),
                    jsonObject.getString("currentTime"));
            }
        };

    /**
     * Held as the string read from the JSON, not parsed to a number as LoadedMetadataEventImpl and
     * ProgressEventImpl do with the same key.
     */
    private final String currentTime;


    public LoadedDataEventImpl(EventType<LoadedDataEvent> type, Date date,
                               String currentTime) {
        super(type, date);
        this.currentTime = currentTime;
    }

    @NonNull
    @Override
    public String getCurrentTime() {
        return this.currentTime;
    }
}
