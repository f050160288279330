/*
 * Builds a general player error event from JSON, with a required error string and a
 * ValsaFenException parsed from "errorObject". The type is fixed to PlayerEventTypes.ERROR, and
 * the timestamp comes from c_2.extractEventDate.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.serialization.h_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event for a general player error. It carries the error text and a structured
 * ValsaFenException.
 */
public class ErrorEventImpl extends PlayerEventBase<ErrorEvent> implements ErrorEvent {

    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_errorEvent_processor";
    public static final p_2<ErrorEvent> FACTORY = new p_2<ErrorEvent>() {
        @Override
        public ErrorEvent createEvent(i js,
                                      e_2<ErrorEvent, b_2> dispatcher,
                                      JSONObject eventJson, b_2 player) {
            final JsonObjectWrapper obj = new JsonObjectWrapper(eventJson);
            // Unlike the content-protection error, "error" is read without a has() check, which
            // keeps the @NonNull promise on getError.
            final String errorString = obj.getString("error");
            // "errorObject" is required. It is turned back into JSON text before it is converted
            // to ValsaFenException.
            final ValsaFenException error = h_2.fromJson(obj.getJSONObject("errorObject").toString(), ValsaFenException.class);
            // Argument order differs from the field order: the exception comes before the text.
            return new ErrorEventImpl(c_2.extractEventDate(eventJson), error, errorString);
        }
    };

    /**
     * Legacy error text exposed through the deprecated getError.
     */
    private final String errorString;
    /**
     * Structured error returned by getErrorObject.
     */
    private final ValsaFenException error;

    public ErrorEventImpl(Date timestamp,
                          ValsaFenException error,
                          String errorString) {
        // The type is fixed here, so every instance reports ERROR regardless of how it was
        // created.
        super(PlayerEventTypes.ERROR, timestamp);
        this.errorString = errorString;
        this.error = error;
    }

    @Override
    @Deprecated
    @NonNull
    public String getError() {
        return errorString;
    }

    @NonNull
    @Override
    public ValsaFenException getErrorObject() {
        return error;
    }
}
