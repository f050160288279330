/*
 * Base for quality-change events: it hands the event type and timestamp to the common event base
 * and keeps one quality, which is fixed at construction and returned by getQuality. That quality
 * can be null, as when a list-based subclass receives an empty list.
 */
package com.valsafen.android.internal.event.quality.audio;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

import java.util.Date;

import eventbase.BaseEvent;

public abstract class QualityChangedEventBase<Q extends Quality, E extends QualityChangedEvent>
        extends BaseEvent<E>
        implements QualityChangedEvent<Q, E> {
    protected final Q quality;

    protected QualityChangedEventBase(EventType<E> eventType, Date timestamp, Q quality) {
        super(eventType, timestamp);
        this.quality = quality;
    }

    @Override
    public Q getQuality() {
        return quality;
    }
}
