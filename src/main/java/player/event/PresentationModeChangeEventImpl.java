/*
 * Maps a player JSON event onto a presentation-mode change event by translating the
 * presentationMode string into a PresentationMode constant. FACTORY does the lookup, then builds
 * the event with the dispatcher as type and the extracted date. The getter returns the chosen
 * constant.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.api.player.PresentationMode;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class PresentationModeChangeEventImpl extends PlayerEventBase<PresentationModeChange> implements
    PresentationModeChange {

    public static final p_2<PresentationModeChange> FACTORY =
        new p_2<PresentationModeChange>() {
            @Override
            public PresentationModeChange createEvent(
                i executor,
                e_2<PresentationModeChange, b_2> dispatcher,
                JSONObject eventObject,
                b_2 player) {

                final JsonObjectWrapper jsonObject = new JsonObjectWrapper(eventObject);

                // INLINE is the fallback: if no constant matches, the loop leaves this value in
                // place, so an unknown string still produces an event rather than aborting.
                PresentationMode mode = PresentationMode.INLINE;
                String serializedMode = jsonObject.getString("presentationMode");
                // Each constant's getMode() text is compared with the JSON string ignoring case,
                // and the loop stops at the first hit. As a result, "INLINE" and "inline" select
                // the same constant. A null string matches nothing, because equalsIgnoreCase(null)
                // returns false, so it falls back to INLINE.
                for (PresentationMode m : PresentationMode.values()) {
                    if (m.getMode().equalsIgnoreCase(serializedMode)) {
                        mode = m;
                        break;
                    }
                }

                return new PresentationModeChangeEventImpl(dispatcher, c_2.extractEventDate(eventObject), mode);
            }
        };

    private final PresentationMode presentationMode;

    public PresentationModeChangeEventImpl(EventType<PresentationModeChange> type, Date date, PresentationMode presentationMode) {
        super(type, date);
        this.presentationMode = presentationMode;
    }

    @NonNull
    @Override
    public PresentationMode getPresentationMode() {
        return presentationMode;
    }

}
