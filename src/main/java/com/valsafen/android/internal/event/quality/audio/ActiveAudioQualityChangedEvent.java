/*
 * Represents a change of the active audio quality as an event that holds one quality. It is built
 * either by FACTORY from dispatched event JSON or by create. FACTORY maps the quality's uid to a
 * known AudioQuality through the supplied matcher and takes the timestamp from the event data.
 * create wraps a given quality and stamps it with the current time. The constructor is private, so
 * these two are the only ways to get an instance.
 */
package com.valsafen.android.internal.event.quality.audio;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventDispatcher;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.player.track.quality.QualityMatcher;
import com.valsafen.android.internal.util.DateUtils;
import com.valsafen.android.internal.util.JavaScriptExecutor;

import java.util.Date;

import jsonwrap.JsonObjectWrapper;

import org.json.JSONObject;

public class ActiveAudioQualityChangedEvent
    extends QualityChangedEventBase<AudioQuality, ActiveQualityChangedEvent>
    implements ActiveQualityChangedEvent {


    /**
     * Only the event JSON and the matcher are read; the executor and dispatcher arguments go
     * unused.
     */
    public static final EventFactory<ActiveQualityChangedEvent, QualityMatcher<AudioQuality>> FACTORY =
        new EventFactory<ActiveQualityChangedEvent, QualityMatcher<AudioQuality>>() {

            @Override
            public ActiveAudioQualityChangedEvent createEvent(
                JavaScriptExecutor jsProcessor,
                EventDispatcher<ActiveQualityChangedEvent, QualityMatcher<AudioQuality>> eventDispatcher,
                JSONObject eventData, QualityMatcher<AudioQuality> qualityMatcher) {

                JsonObjectWrapper outerJson = new JsonObjectWrapper(eventData);
                JsonObjectWrapper qualityJson = new JsonObjectWrapper(outerJson.getJSONObject("quality"));
                // Reads the uid from the nested quality object, e.g. {"quality":{"uid":3}} looks
                // up uid 3 in the matcher.
                AudioQuality quality = qualityMatcher.getMatchingQuality(qualityJson.getInt("uid"));

                return new ActiveAudioQualityChangedEvent(
                    AudioTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT,
                    DateUtils.extractEventDate(eventData),
                    quality);
            }

        };

    /**
     * Create a new ActiveAudioQualityChangedEvent
     *
     * @return A new ActiveAudioQualityChangedEvent.
     */
    public static ActiveAudioQualityChangedEvent create(AudioQuality activeQuality) {
        // Unlike FACTORY, this stamps the event with the time of the call rather than a time taken
        // from JSON.
        return new ActiveAudioQualityChangedEvent(AudioTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT, new Date(), activeQuality);
    }

    /**
     * Get string representation
     *
     * @return Quality string.
     */
    @Override
    public String toString() {
      // Puts the quality first, then the base class string, then the closing brace.
      return "audio.ActiveQualityChangedEvent{quality=" + getQuality() + super.toString() + " }";
    }

    private ActiveAudioQualityChangedEvent(
        EventType<ActiveQualityChangedEvent> eventType, Date timestamp, AudioQuality activeQuality) {
        super(eventType, timestamp, activeQuality);
    }
}
