/*
 * Carries a list of target qualities for a quality-change event and also exposes the first entry
 * as the single quality kept by the base event. Subclasses build the list with parseQualities from
 * the event JSON, which maps each entry's uid to a known quality through a matcher, and then pass
 * that list to the constructor.
 */
package com.valsafen.android.internal.event.quality;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.quality.audio.QualityChangedEventBase;
import com.valsafen.android.internal.player.track.quality.QualityMatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jsonwrap.JsonArrayWrapper;
import jsonwrap.JsonObjectWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class AbstractQualityListChangedEvent<Q extends Quality> extends QualityChangedEventBase<Q, AbstractTargetQualityChangedEvent<Q>> implements AbstractTargetQualityChangedEvent<Q> {

    protected QualityList<Q> qualities;

    protected AbstractQualityListChangedEvent(
        EventType<AbstractTargetQualityChangedEvent<Q>> eventType, Date timestamp, QualityList<Q> qualities) {
        // An empty list leaves the base quality null; otherwise the first listed quality becomes
        // the single quality, e.g. [q1, q2] gives q1.
        super(eventType, timestamp, qualities.length() > 0 ? qualities.getItem(0) : null);
        this.qualities = qualities;
    }

    protected static <Q extends Quality> List<Q> parseQualities(JSONObject data, QualityMatcher<Q> qualityMatcher) {
        JsonObjectWrapper eventData = new JsonObjectWrapper(data);
        JsonArrayWrapper qualityArray = new JsonArrayWrapper(eventData.getJSONArray("qualities"));
        List<Q> qualities = new ArrayList<Q>();
        for (int i = 0; i < qualityArray.length(); i++) {
            try {
                // If reading an entry or its uid throws JSONException, that entry is skipped, so
                // the result can be shorter than the JSON array.
                int uid = qualityArray.getJSONObject(i).getInt("uid");
                Q quality = qualityMatcher.getMatchingQuality(uid);
                qualities.add(quality);
            } catch (JSONException ignore) {
                // continue
            }
        }
        return qualities;
    }

    @Override
    public QualityList<Q> getQualities() {
        return qualities;
    }
}
