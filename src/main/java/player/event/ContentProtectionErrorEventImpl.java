/*
 * Turns a content-protection error report from the player into an immutable event holding an
 * optional legacy error string and a structured ContentProtectionException. FACTORY reads both
 * from the JSON, with the dispatcher acting as the event type. Apart from getMediaTrackType, each
 * deprecated getter reads through the stored exception, so its status, status text, message and
 * URL all come from the parsed "errorObject".
 */
package player.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.error.ContentProtectionException;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ContentProtectionErrorEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import com.valsafen.android.internal.util.serialization.h_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class ContentProtectionErrorEventImpl extends PlayerEventBase<ContentProtectionErrorEvent> implements ContentProtectionErrorEvent {

    public static final p_2<ContentProtectionErrorEvent> FACTORY = new p_2<ContentProtectionErrorEvent>() {
        @Override
        public ContentProtectionErrorEvent createEvent(i js,
                                                       e_2<ContentProtectionErrorEvent, b_2> dispatcher,
                                                       JSONObject eventJson, b_2 target) {
            final JsonObjectWrapper obj = new JsonObjectWrapper(eventJson);
            // The legacy text is optional: without an "error" key the field stays null, which
            // matches the @Nullable on getError.
            final String errorString = obj.has("error") ? obj.getString("error") : null;
            // "errorObject" is read unconditionally, and its JSON text is passed to h_2.fromJson
            // with ContentProtectionException.class as the target. The result backs getErrorObject
            // and the deprecated status, status text, message and URL getters.
            final ContentProtectionException error = h_2.fromJson(obj.getJSONObject("errorObject").toString(), ContentProtectionException.class);
            return new ContentProtectionErrorEventImpl(dispatcher, c_2.extractEventDate(eventJson), error, errorString);
        }
    };

    private final ContentProtectionException error;

    /**
     * Raw "error" text from the JSON, or null when the key was absent.
     */
    private final String errorString;

    public ContentProtectionErrorEventImpl(EventType<ContentProtectionErrorEvent> type, Date timestamp, ContentProtectionException error, String errorString) {
        super(type, timestamp);
        this.error = error;
        this.errorString = errorString;
    }

    @Override
    @Deprecated
    @Nullable
    public String getError() {
        return errorString;
    }

    @NonNull
    @Override
    public ContentProtectionException getErrorObject() {
        return error;
    }

    /**
     * Always returns {@code null}.
     *
     * @deprecated
     */
    @Override
    @Deprecated
    @Nullable
    public String getMediaTrackType() {
        return null;
    }

    /**
     * Returns the status.
     *
     * @deprecated Please use {@link ContentProtectionException#getStatus()} instead.
     */
    @Override
    @Deprecated
    public int getStatus() {
        // Delegates with no null check, so an instance constructed with a null error throws a
        // NullPointerException here and in the other delegating getters.
        return error.getStatus();
    }

    /**
     * Returns the status text.
     *
     * @deprecated Please use {@link ContentProtectionException#getStatusText()} instead.
     */
    @Override
    @Deprecated
    @Nullable
    public String getStatusText() {
        return error.getStatusText();
    }

    /**
     * Returns the license acquisition message.
     *
     * @deprecated Please use {@link ContentProtectionException#getMessage()} instead.
     */
    @Override
    @Deprecated
    @Nullable
    public String getLicenseAcquisitionMessage() {
        return error.getMessage();
    }

    /**
     * Returns the license acquisition URL.
     *
     * @deprecated Please use {@link ContentProtectionException#getUrl()} instead.
     */
    @Override
    @Deprecated
    @Nullable
    public String getLicenseAcquisitionURL() {
        return error.getUrl();
    }
}
