package app.tracking.db

/**
 * The type converters of TrackingDatabase. EventEntity holds only a Long id, a String body and a
 * Long timestamp, so there is nothing to convert.
 */
class EventConverters
