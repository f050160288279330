/*
 * Represents the set of audio qualities the player will switch to, as an event built on the
 * list-holding base class. FACTORY builds it from event JSON: it parses the qualities array
 * through the matcher, wraps the result as a quality list and stamps it with the event's date.
 * create builds it from an existing list and the current time. The first quality in the list also
 * serves as the event's single quality.
 */
package com.valsafen.android.internal.event.quality.audio;

import android.text.TextUtils;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.TargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.EventDispatcher;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.quality.AbstractQualityListChangedEvent;
import com.valsafen.android.internal.player.track.quality.QualityMatcher;
import com.valsafen.android.internal.util.DateUtils;
import com.valsafen.android.internal.util.JavaScriptExecutor;

import java.util.Date;

import qualitylist.QualityListWrapper;

import org.json.JSONObject;

public class AudioTargetQualityChangedEvent
    extends AbstractQualityListChangedEvent<AudioQuality>
    implements TargetQualityChangedEvent {
    /**
     * Only the event JSON and the matcher are read; the executor and dispatcher arguments go
     * unused.
     */
    public static final EventFactory<AbstractTargetQualityChangedEvent<AudioQuality>, QualityMatcher<AudioQuality>> FACTORY =
        new EventFactory<AbstractTargetQualityChangedEvent<AudioQuality>, QualityMatcher<AudioQuality>>() {
            @Override
            public TargetQualityChangedEvent createEvent(
                JavaScriptExecutor jsProcessor,
                EventDispatcher<AbstractTargetQualityChangedEvent<AudioQuality>, QualityMatcher<AudioQuality>> eventDispatcher,
                JSONObject eventData, QualityMatcher<AudioQuality> qualityMatcher) {
                // Entries that fail to parse are dropped by parseQualities, so an array with no
                // readable uids yields an empty list and a null single quality.
                QualityListWrapper<AudioQuality> qualities = new QualityListWrapper<>(parseQualities(eventData, qualityMatcher));
                return new AudioTargetQualityChangedEvent(
                    AudioTrackEventTypes.TARGETQUALITYCHANGEDEVENT,
                    DateUtils.extractEventDate(eventData),
                    qualities);
            }

        };

    /**
     * Create a new targetQualityChanged event.
     *
     * @param qualities The qualities that the player will switch to.
     * @return A new AudioTargetQualityChangedEvent
     */
    public static AudioTargetQualityChangedEvent create(QualityList<AudioQuality> qualities) {
        // The caller's list is stored as given and the timestamp is the time of the call.
        return new AudioTargetQualityChangedEvent(AudioTrackEventTypes.TARGETQUALITYCHANGEDEVENT, new Date(), qualities);
    }

    /**
     * Get string representation
     *
     * @return Qualities string.
     */
    @Override
    public String toString() {
      // Joins the qualities with commas using each element's string form, e.g. two qualities give
      // "a,b" before the base string.
      return "audio.TargetQualityChangedEvent{qualities=" + TextUtils.join(",", qualities) + super.toString() + " }";
    }

    /**
     * Private, so instances come only from FACTORY or create.
     */
    private AudioTargetQualityChangedEvent(
        EventType<AbstractTargetQualityChangedEvent<AudioQuality>> eventType, Date timestamp, QualityList<AudioQuality> qualities) {
        super(eventType, timestamp, qualities);
    }
}
