/*
 * Creates a player event with no payload fields, holding only its type and timestamp, for the
 * no-supported-representation notification. FACTORY takes the date from the JSON and ignores the
 * executor, the player and every other field. It uses the dispatcher as the event's type, so one
 * class can serve any type object registered with this factory.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.NoSupportedRepresentationFoundEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class NoSupportedRepresentationFoundEventImpl extends PlayerEventBase<NoSupportedRepresentationFoundEvent> implements
    NoSupportedRepresentationFoundEvent {

    public static final p_2<NoSupportedRepresentationFoundEvent> FACTORY =
        new p_2<NoSupportedRepresentationFoundEvent>() {
            @Override
            public NoSupportedRepresentationFoundEvent createEvent(i executor,
                                                                   e_2<NoSupportedRepresentationFoundEvent, b_2> dispatcher,
                                                                   JSONObject eventObject,
                                                                   b_2 player) {

                return new NoSupportedRepresentationFoundEventImpl(dispatcher, c_2.extractEventDate(eventObject));
            }
        };

    /**
     * Public, so events can also be built directly, without JSON, from any matching type and date.
     */
    public NoSupportedRepresentationFoundEventImpl(EventType<NoSupportedRepresentationFoundEvent> type, Date date) {
        super(type, date);
    }
}
