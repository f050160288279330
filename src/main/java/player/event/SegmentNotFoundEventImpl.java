/*
 * Reports a media segment that could not be found as an immutable event with the segment start
 * time, an error string and a retry count. FACTORY reads all three from the JSON, uses the
 * dispatcher as the event type and takes the timestamp from c_2.extractEventDate.
 */
package player.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SegmentNotFoundEvent;
import com.valsafen.android.internal.event.player.p_2;
import com.valsafen.android.internal.util.c_2;
import com.valsafen.android.internal.util.i;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;
import jsonwrap.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public class SegmentNotFoundEventImpl extends PlayerEventBase<SegmentNotFoundEvent> implements SegmentNotFoundEvent {

    public static final p_2<SegmentNotFoundEvent> FACTORY = new p_2<SegmentNotFoundEvent>() {
        @Override
        public SegmentNotFoundEvent createEvent(i js,
                                                e_2<SegmentNotFoundEvent, b_2> dispatcher,
                                                JSONObject eventJson, b_2 player) {
            JsonObjectWrapper e = new JsonObjectWrapper(eventJson);
            // The values are passed in the constructor's order of segmentStartTime, error,
            // retryCount, each read strictly by type through the wrapper.
            return new SegmentNotFoundEventImpl(dispatcher, c_2.extractEventDate(eventJson),
                    e.getDouble("segmentStartTime"), e.getString("error"), e.getInt("retryCount"));
        }
    };

    /**
     * Start time of the missing segment, as given in "segmentStartTime".
     */
    private final double segmentStartTime;
    private final String error;
    /**
     * Retry count taken as-is from "retryCount"; nothing here increments or bounds it.
     */
    private final int retryCount;

    public SegmentNotFoundEventImpl(EventType<SegmentNotFoundEvent> type,
                                    Date timestamp,
                                    double segmentStartTime,
                                    String error,
                                    int retryCount) {
        super(type, timestamp);
        this.segmentStartTime = segmentStartTime;
        this.error = error;
        this.retryCount = retryCount;
    }

    @Override
    @NonNull
    public String getError() {
        return error;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public double getSegmentStartTime() {
        return segmentStartTime;
    }
}
