/*
 * Turns a player JSON event about encrypted media into an immutable event holding the playback
 * position, the init data type string and the init data string. FACTORY wraps the JSONObject once
 * and reads the date from the raw object. It reads the three fields through the wrapper and passes
 * the dispatcher as the event type. The three getters then return the stored values unchanged.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.MediaEncryptedEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class MediaEncryptedEventImpl extends PlayerEventBase<MediaEncryptedEvent> implements MediaEncryptedEvent {

    public static final p_2<MediaEncryptedEvent> FACTORY =
        new p_2<MediaEncryptedEvent>() {
            @Override
            public MediaEncryptedEvent createEvent(i executor,
                                                   e_2<MediaEncryptedEvent, b_2> dispatcher,
                                                   JSONObject eventObject,
                                                   b_2 player) {

                final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

                // Argument order matters here: the constructor takes initDataType before initData,
                // both as strings, so swapping the two reads would still compile and would swap
                // the getters' results.
                return new MediaEncryptedEventImpl(
                    dispatcher,
                    c_2.extractEventDate(eventObject),
                    jsonObject.getDouble("currentTime"),
                    jsonObject.getString("initDataType"),
                    jsonObject.getString("initData"));
            }
        };

    /**
     * All three fields are final and are set only in the constructor.
     */
    private final double currentTime;
    private final String initDataType;
    private final String initData;

    public MediaEncryptedEventImpl(EventType<MediaEncryptedEvent> type, Date date, double currentTime,
                                   String initDataType, String initData) {
        super(type, date);
        this.currentTime = currentTime;
        this.initDataType = initDataType;
        this.initData = initData;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @NonNull
    @Override
    public String getInitData() {
        return initData;
    }

    @NonNull
    @Override
    public String getInitDataType() {
        return initDataType;
    }
}
