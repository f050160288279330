/*
 * Turns a raw player JSON event into an immutable load-start event that carries only its type and
 * timestamp. The shared FACTORY is the entry point: it ignores the executor and the player, and it
 * reads the JSON only through the date extraction call.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadStartEvent;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;

import java.util.Date;

import org.json.JSONObject;

public class LoadStartEventImpl extends PlayerEventBase<LoadStartEvent> implements
    LoadStartEvent {

    public static final p_2<LoadStartEvent> FACTORY =
        new p_2<LoadStartEvent>() {
            @Override
            public LoadStartEvent createEvent(i executor,
                                              e_2<LoadStartEvent, b_2> dispatcher,
                                              JSONObject eventObject,
                                              b_2 player) {

                // The dispatcher argument doubles as the event's type, so the event reports
                // whichever type object invoked this factory.
                return new LoadStartEventImpl(dispatcher, c_2.extractEventDate(eventObject));
            }
        };

    public LoadStartEventImpl(EventType<LoadStartEvent> type, Date date) {
        super(type, date);
    }
}
