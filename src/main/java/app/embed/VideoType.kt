package app.embed

import android.os.Parcelable

/**
 * Represents some type of media source.
 *
 * This allows for creating types based on video streams,
 * media sources and any other type of source for given media.
 */
sealed class VideoType : Parcelable
